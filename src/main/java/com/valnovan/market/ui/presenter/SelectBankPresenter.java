/*
 * Requests the bank card configuration list and hands the payload to SelectBankView as a raw
 * ArrayList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.SelectBankView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class SelectBankPresenter extends BasePresenter<SelectBankView> {

    public void bankCardConfig(){
        requestNormalData(NetEngine.getService().bankCardConfig(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Raw ArrayList cast: only the list type is checked at runtime, never the element
                // type.
                view.bankCardConfig((ArrayList)res.getData());
                return false;
            }
        });
    }
}
