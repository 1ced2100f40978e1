/*
 * Fetches one money order detail and passes the OrderListBean payload to
 * BillingDetailsView.moneyOrderDetail.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.view.BillingDetailsView;
import com.valnovan.market.utils.NetEngine;

public class BillingDetailsPresenter extends BasePresenter<BillingDetailsView> {
    public void bankCardConfig(String bankName) {
        // The argument is passed unchanged as the only parameter of the moneyOrderDetail request.
        requestNormalData(NetEngine.getService().moneyOrderDetail(bankName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.moneyOrderDetail((OrderListBean)res.getData());
                return false;
            }
        }, true);
    }
}
