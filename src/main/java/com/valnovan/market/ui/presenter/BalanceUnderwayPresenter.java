/*
 * Loads two name lists, order category names and order boss names, each by its own argument-free
 * request, and hands each raw list to the matching BalanceUnderwayView method.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.BalanceUnderwayView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class BalanceUnderwayPresenter extends BasePresenter<BalanceUnderwayView> {
    public void orderCategoryNames() {
        requestNormalData(NetEngine.getService().orderCategoryNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Neither request depends on the other, so the view may issue them in either order
                // or together.
                view.orderCategoryNames((ArrayList)res.getData());
                return false;
            }
        });
    }

    public void orderBossNames() {
        requestNormalData(NetEngine.getService().orderBossNames(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossNames((ArrayList)res.getData());
                return false;
            }
        });
    }
}
