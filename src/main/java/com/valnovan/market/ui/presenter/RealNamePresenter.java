/*
 * Sends a real name and license number to the authRealName service call and hands the whole
 * response, cast to RES, to the view.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.RealNameView;
import com.valnovan.market.utils.NetEngine;

public class RealNamePresenter extends BasePresenter<RealNameView> {

    /**
     * Both strings go to the service unchanged, with no empty or null check here.
     */
    public void authType(String realName,String LicenseNo){
        requestNormalData(NetEngine.getService().authRealName(realName,LicenseNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.authRealName((RES)res);
                return false;
            }
        },true);
    }
}
