/*
 * Supplies paged order-list data to a list view and also removes a temporary order and fetches the
 * category and boss names used as filters. getData reads its filters from the view on every load,
 * so the view's params map must be filled before a load starts.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.EntryOrdersView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;
import java.util.Map;

public class EntryOrdersPresenter extends RLRVPresenter<EntryOrdersView> {
    public EntryOrdersPresenter() {
    }


    @Override
    public void getData() {
        // getParams_2 must return a Map with String values. A missing key becomes null and is
        // passed on as that filter.
        Map params = (Map) view.getParams_2();
        String keyWords = (String)params.get("keyWords");
        String bossPhone = (String) params.get("bossPhone");
        String categoryName = (String) params.get("categoryName");
        // The six leading empty strings and the fixed "0" fill order-list parameters that this
        // screen does not filter on. page and pageSize come from RLRVPresenter and are sent as
        // strings. The callback returns false and does not touch the view.
        requestNormalListData(NetEngine.getService().orderList("", "", "",
                "", "", "", "0", page + "", pageSize + "", keyWords, bossPhone, categoryName), result -> false);
    }

    public void orderTempRemove(String tempOrderId) {
        requestNormalData(NetEngine.getService().orderTempRemove(tempOrderId), result -> {
            view.orderTempRemove((RES) result);
            return false;
        });
    }

    public void orderCategoryNames() {
        requestNormalData(NetEngine.getService().orderCategoryNames(), result -> {
            view.orderCategoryNames((ArrayList) result.getData());
            return false;
        });
    }

    public void orderBossNames() {
        requestNormalData(NetEngine.getService().orderBossNames(), result -> {
            view.orderBossNames((ArrayList) result.getData());
            return false;
        });
    }
}
