/*
 * One callback, uploadSuccess, that receives a URL string.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

public interface UserInfoView extends BaseView {

    void uploadSuccess(String fileUrl);
}
