/*
 * One callback, moneyOrderDetail, that receives a single OrderListBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.OrderListBean;

public interface StatementDetailView extends BaseView{
    void moneyOrderDetail(OrderListBean orderListBean);
}
