/*
 * Reads the stored device token and requests the user record with it, handing the decoded
 * LoginInfoBean to SplashView.getUser.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.SPUtil;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.SplashView;
import com.valnovan.market.utils.NetEngine;

public class SplashPresenter extends BasePresenter<SplashView> {

    public void getUser(){
        // The token is read from SPUtil just before the request and goes to the two-argument
        // getUserInfo overload, unlike the no-argument calls in the other presenters.
        String device_token = SPUtil.getString("device_token");
        requestNormalData(NetEngine.getService().getUserInfo(device_token,"0"), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean)res.getData());
                return false;
            }
        });
    }
}
