/*
 * Loads money flow records between two dates and a system dictionary for a MoneyDetailView. Each
 * reply is cast and passed to its matching view method.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.FlowListBean;
import com.valnovan.market.ui.view.MoneyDetailView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class MoneyDetailPresenter extends BasePresenter<MoneyDetailView> {

    /**
     * The dates are forwarded as strings exactly as given, with no parsing or range check here.
     */
    public void getFlowList(String startDate, String endDate) {
        requestNormalData(NetEngine.getService().getFlowList(startDate, endDate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getFlowList((FlowListBean) res.getData());
                return false;
            }
        });
    }

    public void sysDict(String type) {
        requestNormalData(NetEngine.getService().sysDict(type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to a raw ArrayList, so entry types are left to the view.
                view.sysDict((ArrayList) res.getData());
                return false;
            }
        } , true);
    }
}
