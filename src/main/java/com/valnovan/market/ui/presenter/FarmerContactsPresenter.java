/*
 * Loads a paged boss report list filtered by date range, keywords, a dictionary value and
 * category. It also fetches the dictionary entries and categories that fill those filters. The
 * whole list response is passed to the view's reportBossList as an RLRES.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.view.FarmerContactsView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class FarmerContactsPresenter extends RLRVPresenter<FarmerContactsView> {
    public FarmerContactsPresenter() {
    }


    @Override
    public void getData() {
        // All five filters are read from the view's params map on each load. The map must not be
        // null, and absent keys become null arguments.
        Map params = (Map) view.getParams_2();
        String beginTime = (String) params.get("beginTime");
        String endTime = (String) params.get("endTime");
        String keyWords = (String) params.get("keyWords");
        String dictValue = (String) params.get("dictValue");
        String categoryName = (String) params.get("categoryName");
        // The argument order differs from the order the filters are read: page and pageSize sit
        // between keyWords and dictValue.
        requestNormalListData(NetEngine.getService().reportBossList(beginTime, endTime, keyWords, page + "", pageSize + "", dictValue, categoryName),
                result -> {
                    view.reportBossList((RLRES) result);
                    return false;
                });
    }

    public void sysDict(String dictType) {
        requestNormalData(NetEngine.getService().sysDict(dictType), result -> {
            view.sysDict((ArrayList) result.getData());
            return false;
        });
    }

    public void bossCategoryList() {
        requestNormalData(NetEngine.getService().getCategory(), result -> {
            view.bossCategoryList((ArrayList) result.getData());
            return false;
        });
    }
}
