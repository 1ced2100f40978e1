/*
 * Updates the boss assigned to an order. orderId, orderType, bossId and bossIdValue are forwarded
 * unchanged and in that order to orderBossUpdate, and the whole response, cast to RES, goes to
 * view.orderBossUpdate. This call passes no third argument to requestNormalData.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.ChangeInfoView;
import com.valnovan.market.utils.NetEngine;

public class ChangeInfoPresenter extends BasePresenter<ChangeInfoView> {
    public void orderBossUpdate(String orderId, String orderType, String bossId, String bossIdValue) {
        requestNormalData(NetEngine.getService().orderBossUpdate(orderId, orderType, bossId, bossIdValue), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossUpdate((RES) res);
                return false;
            }
        });
    }
}
