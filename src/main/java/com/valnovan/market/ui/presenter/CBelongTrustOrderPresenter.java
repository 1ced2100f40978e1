/*
 * Pages through the pre-task list filtered by a keyword and confirms one task detail, returning
 * the RES reply to the view.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.CBelongTrustOrderView;
import com.valnovan.market.utils.NetEngine;

public class CBelongTrustOrderPresenter extends RLRVPresenter<CBelongTrustOrderView> {
    @Override
    public void getData() {
        // Here getParams_2() must hold the keyword String itself, not a Map as in
        // AddressBookPresenter; any other type throws ClassCastException.
        String keyWords = (String) view.getParams_2();
        requestNormalListData(NetEngine.getService().taskPreList(keyWords, page + "", pageSize + "", ""));
    }

    public void taskPreConfirm(String taskId, String taskDetailId) {
        // taskId and taskDetailId are sent together, so the view needs both identifiers from the
        // chosen row.
        requestNormalData(NetEngine.getService().taskPreConfirm(taskId, taskDetailId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreConfirm((RES)res);
                return false;
            }
        }, true);
    }
}
