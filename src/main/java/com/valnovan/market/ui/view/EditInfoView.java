/*
 * One callback reports the outcome of an info update as a RES.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

/*------------------------------------编辑用户信息-----------------------------------*/

public interface EditInfoView extends BaseView {
    void updateInfo(RES result);
}
