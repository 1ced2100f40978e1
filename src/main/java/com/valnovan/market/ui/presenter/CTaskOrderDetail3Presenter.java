/*
 * Sends two task actions, adding agents and pre-confirming with a dispute price, and forwards each
 * raw response as RES to the view. Both calls pass true as the extra requestNormalData argument.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.CTaskOrderDetail3View;
import com.valnovan.market.utils.NetEngine;

public class CTaskOrderDetail3Presenter extends BasePresenter<CTaskOrderDetail3View> {

    public CTaskOrderDetail3Presenter() {

    }

    /**
     * staffIdStr carries the staff ids as a single string; building it from several ids is the
     * caller's job.
     */
    public void taskAgentAdd(String taskNo, String staffIdStr) {
        requestNormalData(NetEngine.getService().taskAgentAdd(taskNo, staffIdStr), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskAgentAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * disputePrice is forwarded without parsing, so an empty value reaches the service as is.
     */
    public void taskPreConfirm(String taskNo, String disputePrice) {

        requestNormalData(NetEngine.getService().taskPreConfirm(taskNo, disputePrice), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreConfirm((RES) res);
                return false;
            }
        }, true);
    }


}
