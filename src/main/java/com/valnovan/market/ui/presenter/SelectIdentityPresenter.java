/*
 * Sends one type string to the authType service call and hands the whole response, cast to RES, to
 * SelectIdentityView.authType.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.SelectIdentityView;
import com.valnovan.market.utils.NetEngine;

public class SelectIdentityPresenter extends BasePresenter<SelectIdentityView> {

    /**
     * The type string is forwarded unchanged; no value is checked or mapped here.
     */
    public void authType(String type){
        requestNormalData(NetEngine.getService().authType(type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authType((RES)res);
                return false;
            }
        },true);
    }
}
