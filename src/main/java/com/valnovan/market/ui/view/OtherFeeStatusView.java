/*
 * One callback, taskFeeDetail, that receives a TaskFeeInitBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.TaskFeeInitBean;

public interface OtherFeeStatusView extends BaseView{
    void taskFeeDetail(TaskFeeInitBean taskFeeDetailBean);
}
