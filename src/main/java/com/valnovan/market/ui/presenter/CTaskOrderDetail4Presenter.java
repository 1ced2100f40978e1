/*
 * Loads the completed task orders for one task and date range, reading them from the view's
 * parameter map. It hands the whole response to the view as RLRES, so paging data comes with the
 * rows.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.view.CTaskOrderDetail4View;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class CTaskOrderDetail4Presenter extends RLRVPresenter<CTaskOrderDetail4View> {
    @Override
    public void getData() {
        // The keys here are "taskNo", "beginTime" and "endTime", not the "startDate" and "endDate"
        // that other screens read, and missing keys yield null.
        Map<String, String> params = (Map<String, String>) view.getParams_2();
        String taskNo = params.get("taskNo");
        String beginTime = params.get("beginTime");
        String endTime = params.get("endTime");

        // page and pageSize are not passed to completeTaskOrderList; the two trailing slots are
        // always empty strings.
        requestNormalListData(NetEngine.getService().completeTaskOrderList(taskNo, beginTime, endTime, "", ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.completeTaskOrderList((RLRES) res);
                return false;
            }
        });
    }
}
