/*
 * Receives a task's fee detail, then the outcome of pre-writing the fee and the outcome of
 * completing the task.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskFeeInitBean;

/*------------------------------------提交凭证-----------------------------------*/
public interface CSubmitIncidentalsView extends BaseView {
    void taskFeeDetail(TaskFeeInitBean result);

    void taskPreWriteFee(RES result);

    void taskComplete(RES result);
}
