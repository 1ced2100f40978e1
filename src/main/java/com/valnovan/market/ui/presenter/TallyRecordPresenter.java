/*
 * Presenter that fetches fee flows for a time range and source and passes the response data to
 * TallyRecordView.feeFlowList as a raw ArrayList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.TallyRecordView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class TallyRecordPresenter extends BasePresenter<TallyRecordView> {

    public void feeFlowList(String startTime, String endTime, String fromSource) {
        // All three filters are passed through unchanged, and the list elements are not
        // type-checked before they reach the view.
        requestNormalData(NetEngine.getService().feeFlowList(startTime, endTime, fromSource), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.feeFlowList((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
