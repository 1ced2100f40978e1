/*
 * Requests the wallet's initial data and passes it, cast to WalletInitBean, to a MyAccountView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.WalletInitBean;
import com.valnovan.market.ui.view.MyAccountView;
import com.valnovan.market.utils.NetEngine;

public class MyAccountPresenter extends BasePresenter<MyAccountView> {

    public void walletInit() {
        // This method takes no arguments and uses the two-argument requestNormalData form, without
        // the trailing flag.
        requestNormalData(NetEngine.getService().walletInit(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.walletInit((WalletInitBean) res.getData());
                return false;
            }
        });
    }
}
