/*
 * Supports setting a payment password: it can load the user record, request an SMS code, and
 * submit the new password with its confirmation and that code. Each call is separate and keeps no
 * state, so nothing here enforces that sendSms runs before setPayPwd; any sequencing belongs to
 * the caller.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.SetPayPasswordView;
import com.valnovan.market.utils.NetEngine;

public class SetPayPasswordPresenter extends BasePresenter<SetPayPasswordView> {

    public void getUser(){
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean)res.getData());
                return false;
            }
        },true);
    }

    public void sendSms(String phone,String type){
        requestNormalData(NetEngine.getService().sendSms(phone,type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES)res);
                return false;
            }
        },true);
    }

    /**
     * Both password strings are sent as given; comparing password with confirmPassword is not done
     * here.
     */
    public void setPayPwd(String password,String confirmPassword,String smsCode){
        requestNormalData(NetEngine.getService().setPayPwd(password,confirmPassword,smsCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.setPayPwd((RES)res);
                return false;
            }
        },true);
    }
}
