/*
 * Callbacks that receive a RES result from taskStaffDel and a TaskSubtotalDetailBean from
 * taskSubtotalDetail.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskSubtotalDetailBean;

public interface HistoryDetailView extends BaseView {
    void taskStaffDel(RES res);
    void taskSubtotalDetail(TaskSubtotalDetailBean bean);
}
