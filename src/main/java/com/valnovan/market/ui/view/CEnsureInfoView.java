/*
 * Receives the initial data for a pre-complete step and, through a separate method, the outcome of
 * submitting that pre-complete.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.PreCompleteInitBean;

/*------------------------------------信息确认-----------------------------------*/

public interface CEnsureInfoView extends BaseView {

    void taskPreComplete(RES result);

    void taskPreCompleteInit(PreCompleteInitBean result);
}
