/*
 * Fetches the user record with the no-argument getUserInfo call and passes the decoded
 * LoginInfoBean to RealNameSuccessView.getUser.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.RealNameSuccessView;
import com.valnovan.market.utils.NetEngine;

public class RealNameSuccessPresenter extends BasePresenter<RealNameSuccessView> {

    public void getUser(){
        // Uses the two-argument requestNormalData overload, without the trailing true flag that
        // most calls here pass.
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean)res.getData());
                return false;
            }
        });
    }
}
