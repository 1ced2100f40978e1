/*
 * Loads one page of order deal records for a market and task within a date range. The filters come
 * from the view, and paging uses page and pageSize inherited from RLRVPresenter.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.TradeTicketView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class TradeTicketPresenter extends RLRVPresenter<TradeTicketView> {
    @Override
    public void getData() {
        // The params map must hold Strings under marketId, taskNo, startDate and endDate. A
        // missing key passes null, and a non-String value fails the cast.
        Map params_2 = (Map) view.getParams_2();
        String marketId = (String) params_2.get("marketId");
        String taskNo = (String) params_2.get("taskNo");
        String startDate = (String) params_2.get("startDate");
        String endDate = (String) params_2.get("endDate");
         requestNormalListData(NetEngine.getService().orderDealList(marketId,taskNo,startDate,endDate,page+"",pageSize+""));
    }
}
