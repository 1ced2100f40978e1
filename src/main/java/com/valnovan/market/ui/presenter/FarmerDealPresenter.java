/*
 * Fetches three independent pieces of data for the farmer deal screen: today's trades, the current
 * user and notices. Each goes to its own FarmerDealView callback. None of these calls takes
 * arguments or a failure callback.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.FarmerDealView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class FarmerDealPresenter extends BasePresenter<FarmerDealView> {
    public FarmerDealPresenter() {
    }

    public void farmerTradeToday() {
        requestNormalData(NetEngine.getService().farmerTradeToday(), result -> {
            view.farmerTradeToday((ArrayList) result.getData());
            return false;
        });
    }

    /**
     * Makes the same getUserInfo request as DealPresenter and casts the data to LoginInfoBean for
     * this view.
     */
    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), result -> {
            view.getUser((LoginInfoBean) result.getData());
            return false;
        });
    }

    public void getNoticeBean() {
        requestNormalData(NetEngine.getService().getNoticeBean(), result -> {
            view.getNoticeBean((ArrayList) result.getData());
            return false;
        });
    }
}
