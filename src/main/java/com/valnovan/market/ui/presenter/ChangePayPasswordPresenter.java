/*
 * Supports the pay password screens: changing an existing password, setting one, sending an SMS
 * code and fetching the user profile. Each method issues one request through requestNormalData
 * with the extra true argument and returns the result to the view method of the same name. getUser
 * sends the response data as a LoginInfoBean; the other methods send the whole response cast to
 * RES.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.view.ChangePayPasswordView;
import com.valnovan.market.utils.NetEngine;

public class ChangePayPasswordPresenter extends BasePresenter<ChangePayPasswordView> {
    /**
     * validate is forwarded alongside the old and new password; this presenter checks none of the
     * three before sending them.
     */
    public void changePayPwd(String oldPwd, String payPwd, String validate) {
        requestNormalData(NetEngine.getService().changePayPwd(oldPwd, payPwd, validate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.changePayPwd((RES) res);
                return false;
            }
        }, true);
    }

    public void getUser() {
        requestNormalData(NetEngine.getService().getUserInfo(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getUser((LoginInfoBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * The service posts them as phone and type, in that order.
     */
    public void sendSms(String mobile, String smsType) {
        requestNormalData(NetEngine.getService().sendSms(mobile, smsType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES) res);
                return false;
            }
        }, true);
    }

    public void setPayPwd(String payPwd, String payPwd2, String validate) {
        requestNormalData(NetEngine.getService().setPayPwd(payPwd, payPwd2, validate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.setPayPwd((RES) res);
                return false;
            }
        }, true);
    }
}
