/*
 * Drives a two-step account cancellation for a LogoutSecondView. sendSms asks the server to send a
 * code to the user name, and accountCancel submits the user name with that code. Both replies
 * reach the view as the whole RES.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.LogoutSecondView;
import com.valnovan.market.utils.NetEngine;

public class LogoutSecondPresenter extends BasePresenter<LogoutSecondView> {

    public void accountCancel(String userName,String verificationCode) {
        requestNormalData(NetEngine.getService().accountCancel(userName,verificationCode), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.accountCancel((RES)res);
                return false;
            }
        });
    }

    /**
     * Only this request passes the trailing true flag to requestNormalData.
     */
    public void sendSms(String userName,String type) {
        requestNormalData(NetEngine.getService().sendSms(userName,type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.sendSms((RES)res);
                return false;
            }
        } , true);
    }
}
