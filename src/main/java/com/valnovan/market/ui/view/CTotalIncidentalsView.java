/*
 * One callback delivers the task fee list as a single TaskFeeListBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.TaskFeeListBean;

/*------------------------------------认定信息-----------------------------------*/

public interface CTotalIncidentalsView extends BaseView {
    void taskFeeList(TaskFeeListBean result);
}
