/*
 * Lists the user's bank cards and removes one by id for a MyBankView. The list arrives as a
 * MyBankCardListBean and the removal result as the whole RES.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.MyBankCardListBean;
import com.valnovan.market.ui.view.MyBankView;
import com.valnovan.market.utils.NetEngine;

public class MyBankPresenter extends BasePresenter<MyBankView> {

    public void bankCardList() {
        requestNormalData(NetEngine.getService().bankCardList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bankCardList((MyBankCardListBean)res.getData());
                return false;
            }
        });
    }

    /**
     * This method does not reload the list, so refreshing after a removal is left to the view.
     */
    public void bankCardRemove(String id) {
        requestNormalData(NetEngine.getService().bankCardRemove(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bankCardRemove((RES) res);
                return false;
            }
        });
    }
}
