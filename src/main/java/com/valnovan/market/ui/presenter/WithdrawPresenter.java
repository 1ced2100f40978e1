/*
 * Wraps three wallet requests: applying for a withdrawal, checking the payment password and
 * loading the wallet's initial data. Each one forwards its reply to the matching WithdrawView
 * callback.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.ApplyWithdrawBean;
import com.valnovan.market.ui.bean.WalletInitBean;
import com.valnovan.market.ui.view.WithdrawView;
import com.valnovan.market.utils.NetEngine;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {

    public void withdrawApply(String amount, String bankCardId, String userCity, String userPhone, String deductionsWay) {
        // Arguments go to withdrawApply in the order given, and the extra true is passed through
        // to requestNormalData.
        requestNormalData(NetEngine.getService().withdrawApply(amount, bankCardId, userCity, userPhone, deductionsWay), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.withdrawApply((ApplyWithdrawBean) res.getData());
                return false;
            }
        }, true);
    }

    public void checkPayPwd(String payPwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Unlike the other callbacks, this passes the whole response cast to RES rather
                // than its data.
                view.checkPayPwd((RES) res);
                return false;
            }
        });
    }

    public void walletInit() {
        requestNormalData(NetEngine.getService().walletInit(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to WalletInitBean; a reply of another type throws here.
                view.walletInit((WalletInitBean) res.getData());
                return false;
            }
        });
    }
}
