/*
 * Requests the weight for one classification and passes the WeightBean payload to
 * CBalanceView.getWeight.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.WeightBean;
import com.valnovan.market.ui.view.CBalanceView;
import com.valnovan.market.utils.NetEngine;

public class CBalancePresenter extends BasePresenter<CBalanceView> {
    public void getWeight(String classification) {
        // Unlike the other calls in this package, requestNormalData gets two flags here, true then
        // false; their effect is defined in BasePresenter.
        requestNormalData(NetEngine.getService().getWeight(classification), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getWeight((WeightBean)res.getData());
                return false;
            }
        }, true, false);
    }
}
