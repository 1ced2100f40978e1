/*
 * Backs the cash tally screen: listing cash entries within a time range, creating and removing
 * entries, and listing, adding and removing customers. Each method sends one service call through
 * the inherited requestNormalData and forwards the result to the view method of the same name. The
 * list calls pass only the response data, a CashListBean or a raw ArrayList. The write calls pass
 * the whole response cast to RES. The presenter declares no fields, so the calls are independent
 * of each other.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.CashListBean;
import com.valnovan.market.ui.view.CashTallyView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CashTallyPresenter extends BasePresenter<CashTallyView> {
    public void cashList(String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().cashList(beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cashList((CashListBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Arguments are forwarded unchanged and in this order; since all four are Strings, swapping
     * amount and remark at a call site would still compile.
     */
    public void cashCreate(String amount, String remark, String customerId, String createTime) {
        requestNormalData(NetEngine.getService().cashCreate(amount, remark, customerId, createTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cashCreate((RES) res);
                return false;
            }
        }, true);
    }

    public void customerList() {
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The raw ArrayList carries whatever element type the service returns, so the view
                // has to cast each item itself.
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void cashRemove(String cashId) {
        requestNormalData(NetEngine.getService().cashRemove(cashId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.cashRemove((RES) res);
                return false;
            }
        }, true);
    }

    public void customerRemove(String customerId) {
        requestNormalData(NetEngine.getService().customerRemove(customerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerRemove((RES) res);
                return false;
            }
        }, true);
    }

    public void customerAdd(String customerName) {
        requestNormalData(NetEngine.getService().customerAdd(customerName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerAdd((RES) res);
                return false;
            }
        }, true);
    }
}
