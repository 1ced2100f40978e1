/*
 * Callbacks that receive a RES result and, through uploadSuccess, a URL string.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

public interface FeedBackView extends BaseView {

    void feedBack(RES res);

    void uploadSuccess(String url);
}
