/*
 * Adds a bank card from three strings via bankCardAdd and returns the whole reply, cast to RES, to
 * BindBankView.bankCardConfig.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.BindBankView;
import com.valnovan.market.utils.NetEngine;

public class BindBankPresenter extends BasePresenter<BindBankView> {
    public void bankCardConfig(String bankName, String idNo, String name) {
        // Arguments go to bankCardAdd in the order bankName, idNo, name, so callers must keep that
        // order.
        requestNormalData(NetEngine.getService().bankCardAdd(bankName, idNo, name), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bankCardConfig((RES)res);
                return false;
            }
        });
    }
}
