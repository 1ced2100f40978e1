/*
 * Sends a real name and ID card number to the server for verification and returns the reply, cast
 * to RES, to an IdentityVerifyView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.IdentityVerifyView;
import com.valnovan.market.utils.NetEngine;

public class IdentityVerifyPresenter extends BasePresenter<IdentityVerifyView> {


    /**
     * Despite the method's name, the request goes to the authRealName endpoint.
     */
    public void authType(String realName, String IDCard) {
        requestNormalData(NetEngine.getService().authRealName(realName,IDCard), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authRealName((RES)res);
                return false;
            }
        } , true);
    }
}
