/*
 * Requests an unfiltered task order list and hands its raw ArrayList payload to CTaskOrder2View.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CTaskOrder2View;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CTaskOrder2Presenter extends BasePresenter<CTaskOrder2View> {

    public CTaskOrder2Presenter() {

    }

    public void orderTaskList() {
        requestNormalData(NetEngine.getService().orderTaskList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The element type is unchecked here; the view's orderTaskList decides how each
                // item is read.
                view.orderTaskList((ArrayList) res.getData());
                return false;
            }
        });
    }


}
