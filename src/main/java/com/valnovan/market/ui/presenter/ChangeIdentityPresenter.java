/*
 * Sends a single argument-free switchIdentity request through the inherited requestNormalData and
 * passes the whole response, cast to RES, to view.switchIdentity. Nothing sent from here selects
 * the target identity.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.ChangeIdentityView;
import com.valnovan.market.utils.NetEngine;

public class ChangeIdentityPresenter extends BasePresenter<ChangeIdentityView> {
    public void switchIdentity() {
        requestNormalData(NetEngine.getService().switchIdentity(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.switchIdentity((RES) res);
                return false;
            }
        }, true);
    }
}
