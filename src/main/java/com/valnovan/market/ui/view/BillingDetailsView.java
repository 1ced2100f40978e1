/*
 * A single callback hands over one order's money detail as an OrderListBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.OrderListBean;

/*------------------------------------账单明细-----------------------------------*/

public interface BillingDetailsView extends BaseView {

    void moneyOrderDetail(OrderListBean result);
}
