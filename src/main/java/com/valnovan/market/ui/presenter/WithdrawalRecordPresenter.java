/*
 * Requests the withdrawal history for the given updateType and delivers the reply's data, cast to
 * WithdrawalRecordBean, to the view's getWithdrawList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.WithdrawalRecordBean;
import com.valnovan.market.ui.view.WithdrawalRecordView;
import com.valnovan.market.utils.NetEngine;

public class WithdrawalRecordPresenter extends BasePresenter<WithdrawalRecordView> {

    /**
     * updateType is passed unchanged to the service, so the caller chooses which records come
     * back.
     */
    public void getWithdrawList(String updateType) {
        requestNormalData(NetEngine.getService().getWithdrawList(updateType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getWithdrawList((WithdrawalRecordBean) res.getData());
                return false;
            }
        });
    }
}
