/*
 * Supplies a paged farmer trade list filtered by date range, keywords, category and status, plus
 * the category list for its filter choices. getData reads the filters from the view's params map
 * on each load.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.HistoryDealView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class HistoryDealPresenter extends RLRVPresenter<HistoryDealView> {
    public HistoryDealPresenter() {
    }


    @Override
    public void getData() {
        Map params = (Map) view.getParams_2();
        String beginTime = (String) params.get("beginTime");
        String endTime = (String) params.get("endTime");
        String keyWords = (String) params.get("keyWords");
        String categoryName = (String) params.get("categoryName");
        String status = (String) params.get("status");
        // Uses the requestNormalListData overload without a result callback, so no view method of
        // its own is called for the rows.
        requestNormalListData(NetEngine.getService().farmerTradeList(beginTime, endTime, keyWords, categoryName, status, page + "", pageSize + ""));
    }

    public void getCategory() {
        requestNormalData(NetEngine.getService().getCategory(), result -> {
            view.getCategory((ArrayList) result.getData());
            return false;
        });
    }
}
