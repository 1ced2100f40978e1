/*
 * Fetches the log entries for one order number and passes the reply's data, cast to
 * OrderLogListBean, to the view's orderLogList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.OrderLogListBean;
import com.valnovan.market.ui.view.UpdateRecordView;
import com.valnovan.market.utils.NetEngine;

public class UpdateRecordPresenter extends BasePresenter<UpdateRecordView> {

    public void orderLogList(String orderNo) {
        requestNormalData(NetEngine.getService().orderLogList(orderNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast assumes the data is an OrderLogListBean; any other type throws
                // ClassCastException here.
                view.orderLogList((OrderLogListBean) res.getData());
                return false;
            }
        });
    }
}
