/*
 * Fetches one message by id and passes its MsgDetailBean to a MsgDetailView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.MsgDetailBean;
import com.valnovan.market.ui.view.MsgDetailView;
import com.valnovan.market.utils.NetEngine;

public class MsgDetailPresenter extends BasePresenter<MsgDetailView> {

    /**
     * The id is forwarded unchanged, even if it is null. The bean cast holds only if the server
     * returns that type.
     */
    public void getMsgDetail(String id){
        requestNormalData(NetEngine.getService().getMsgDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getMsgDetail((MsgDetailBean) res.getData());
                return false;
            }
        });
    }
}
