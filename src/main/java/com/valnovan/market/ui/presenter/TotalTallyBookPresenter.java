/*
 * Presenter with a single call that loads the customer list, the same request
 * TallySellPresenter.customerList makes, and passes the data as a raw ArrayList to
 * TotalTallyBookView.customerList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.TotalTallyBookView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class TotalTallyBookPresenter extends BasePresenter<TotalTallyBookView> {


    public void customerList() {
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
