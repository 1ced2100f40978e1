/*
 * Loads one order by its order number and passes the decoded OrderListBean to
 * StatementDetailView.moneyOrderDetail.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.view.StatementDetailView;
import com.valnovan.market.utils.NetEngine;

public class StatementDetailPresenter extends BasePresenter<StatementDetailView> {

    /**
     * orderNo is forwarded unchanged; the payload must decode to an OrderListBean or the cast
     * throws ClassCastException.
     */
    public void moneyOrderDetail(String orderNo){
        requestNormalData(NetEngine.getService().moneyOrderDetail(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.moneyOrderDetail((OrderListBean)res.getData());
                return false;
            }
        },true);
    }
}
