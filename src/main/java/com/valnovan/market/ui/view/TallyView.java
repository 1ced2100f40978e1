/*
 * Callbacks that receive a TaskFeeInitBean, and RES results from feeFlowPrivateDel and feeFlowAdd.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskFeeInitBean;

public interface TallyView extends BaseView{
    void taskFeeDetail(TaskFeeInitBean taskFeeDetailBean);
    void feeFlowPrivateDel(RES res);

    void feeFlowAdd(RES res);
}
