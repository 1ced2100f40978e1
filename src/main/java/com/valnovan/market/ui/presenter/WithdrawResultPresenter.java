/*
 * Loads the details of one withdrawal by its id and passes the reply's data, cast to
 * WithdrawDetailBean, to the view's withdrawDetail. The request is made with requestNormalData's
 * extra argument set to true.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.WithdrawDetailBean;
import com.valnovan.market.ui.view.WithdrawResultView;
import com.valnovan.market.utils.NetEngine;

public class WithdrawResultPresenter extends BasePresenter<WithdrawResultView> {

    public void withdrawDetail(String withdrawId) {
        requestNormalData(NetEngine.getService().withdrawDetail(withdrawId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.withdrawDetail((WithdrawDetailBean) res.getData());
                return false;
            }
        },true);
    }
}
