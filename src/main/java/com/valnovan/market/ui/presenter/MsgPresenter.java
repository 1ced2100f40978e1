/*
 * Lists messages page by page for a MsgView, marks one or all of them as read, and deletes one.
 * getData is the paging hook of the RLRVPresenter base and uses its inherited page and pageSize.
 * The three actions each report the whole RES to their own view method.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.MsgView;
import com.valnovan.market.utils.NetEngine;

public class MsgPresenter extends RLRVPresenter<MsgView> {

    @Override
    public void getData() {
        // Page numbers are sent as strings, so page 1 with a pageSize of 20 becomes "1" and "20".
        requestNormalListData(NetEngine.getService().getMsgList("" + page, "" + pageSize));
    }

    public void readOneMsg(String msgId) {
        requestNormalData(NetEngine.getService().readOneMsg(msgId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.readOneMsg((RES) res);
                return false;
            }
        });
    }

    /**
     * Unlike the single-message actions, this one passes the trailing true flag.
     */
    public void readAllMsg() {
        requestNormalData(NetEngine.getService().readAllMsg(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.readAllMsg((RES) res);
                return false;
            }
        } , true);
    }

    public void deleteMsg(String msgId) {
        requestNormalData(NetEngine.getService().deleteMsg(msgId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.deleteMsg((RES) res);
                return false;
            }
        });
    }
}
