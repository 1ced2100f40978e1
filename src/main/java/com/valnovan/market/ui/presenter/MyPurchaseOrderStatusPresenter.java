/*
 * Loads one page of boss orders, filtered by an order status string, for a
 * MyPurchaseOrderStatusView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.MyPurchaseOrderStatusView;
import com.valnovan.market.utils.NetEngine;

public class MyPurchaseOrderStatusPresenter extends RLRVPresenter<MyPurchaseOrderStatusView> {

    @Override
    public void getData() {
        // Here getParams_2 returns the status string itself, not a map.
        String orderStatusEnum = view.getParams_2();
        requestNormalListData(NetEngine.getService().orderBossList(orderStatusEnum, "" + page, "" + pageSize));
    }
}
