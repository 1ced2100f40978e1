/*
 * Paged receipt list presenter: getData reads filters from the view's parameter map and requests
 * receiptBossList, and orderBossQuery passes a loaded list to view.orderBossQuery.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.TimeDataView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class TimeDataPresenter extends RLRVPresenter<TimeDataView> {

    @Override
    public void getData() {
        // Map keys differ from the request names, with "beginTime" and "endTime" supplying
        // startDate and endDate; a missing key yields null, which is passed on as is.
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String orderNo = map.get("orderNo");
        String farmerPhone = map.get("farmerPhone");
        String startDate = map.get("beginTime");
        String endDate = map.get("endTime");
        String keyWords = map.get("keyWords");

        requestNormalListData(NetEngine.getService().receiptBossList(orderNo,
                page + "", pageSize + "",
                farmerPhone,
                startDate,
                endDate,
                keyWords));
    }

    /**
     * 获取业务员
     */
    public void orderBossQuery() {
        // Uses the two-argument overload, without the trailing true flag.
        requestNormalData(NetEngine.getService().orderBossQuery(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderBossQuery((ArrayList) res.getData());
                return false;
            }
        });
    }
}
