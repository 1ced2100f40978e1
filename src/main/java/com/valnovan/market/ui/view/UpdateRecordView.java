/*
 * One callback, orderLogList, that receives an OrderLogListBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.OrderLogListBean;

public interface UpdateRecordView extends BaseView {
    void orderLogList(OrderLogListBean bean);
}
