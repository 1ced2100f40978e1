/*
 * Drives the phone login screen: each method sends one request built by NetEngine's service and,
 * on success, hands the result to the bound PhoneLoginView. Login passes the decoded payload,
 * while the SMS call passes the whole response object.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.PhoneLoginView;
import com.valnovan.market.utils.NetEngine;

public class PhoneLoginPresenter extends BasePresenter<PhoneLoginView> {

    public void phoneLogin(String account,String code,String password,String deviceToken){
        requestNormalData(NetEngine.getService().phoneLogin(account,code,password,deviceToken), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The payload must be a LoginInfoBean at runtime, or this cast throws
                // ClassCastException.
                view.phoneLogin((LoginInfoBean)res.getData());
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
}
