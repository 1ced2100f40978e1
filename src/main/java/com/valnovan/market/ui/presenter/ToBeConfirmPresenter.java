/*
 * Presenter that loads one order's detail and a page of receipts for that order, forwarding each
 * result to ToBeConfirmView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.OrderDetailBean;
import com.valnovan.market.ui.view.ToBeConfirmView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class ToBeConfirmPresenter extends BasePresenter<ToBeConfirmView> {


    public void orderDetail(String orderNo) {
        requestNormalData(NetEngine.getService().orderDetail(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDetail((OrderDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * 待确认任务
     * @param orderNo 订单编号
     * @param page 页码
     */
    public void getData(String orderNo, int page) {
        // Same receiptBossList endpoint as the paged list in TimeDataPresenter, but with a fixed
        // page size of "10" and all four remaining filters empty; the caller supplies the page, so
        // 2 is sent as "2".
        requestNormalData(NetEngine.getService().receiptBossList(orderNo, page + "", "10", "", "", "", ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getData((ArrayList) res.getData());
                return false;
            }
        });
    }
}
