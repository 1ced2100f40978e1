/*
 * Fetches the current user's info and gives it, cast to LoginInfoBean, to a MyWalletView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.MyWalletView;
import com.valnovan.market.utils.NetEngine;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {

    public void getUser() {
        // This is the same getUserInfo request as in LifePresenter and MinePresenter; only the
        // receiving view differs.
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        });
    }
}
