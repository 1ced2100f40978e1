/*
 * Exchanges a one-key login token for user login info and passes it to a OneKeyLoginView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.OneKeyLoginView;
import com.valnovan.market.utils.NetEngine;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginView> {

    public void oneKeyLogin(String loginToken, String operatorType, String appId, String appKey) {
        // All four values, including appKey, go straight to the service. The reply data is cast to
        // LoginInfoBean, and the trailing true flag is set.
        requestNormalData(NetEngine.getService().oneKeyLogin(loginToken, operatorType, appId, appKey), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.oneKeyLogin((LoginInfoBean) res.getData());
                return false;
            }
        } , true);
    }
}
