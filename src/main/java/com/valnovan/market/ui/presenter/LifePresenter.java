/*
 * Fetches the current user's info and an order index summary for a LifeView. Each runs as its own
 * request, and its decoded data goes to the matching view method.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.HomeInfoBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.LifeView;
import com.valnovan.market.utils.NetEngine;

public class LifePresenter extends BasePresenter<LifeView> {

    public void getUser() {
        // Casts the data to LoginInfoBean. The same getUserInfo call also appears in
        // MinePresenter, MyWalletPresenter and OtherFeeDetailPresenter.
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Casts the data to HomeInfoBean and passes no trailing flag, like getUser.
     */
    public void orderIndex(){
        requestNormalData(NetEngine.getService().orderIndex(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderIndex((HomeInfoBean) res.getData());
                return false;
            }
        });
    }



}
