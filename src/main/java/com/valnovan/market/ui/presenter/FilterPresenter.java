/*
 * Fetches the category names and boss names offered as filter choices and passes each list to
 * FilterView. The two calls are independent.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.OrderBossNameBean;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;
import com.valnovan.market.ui.view.FilterView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class FilterPresenter extends BasePresenter<FilterView> {
    public FilterPresenter() {
    }

    public void orderCategoryNames() {
        requestNormalData(NetEngine.getService().orderCategoryNames(), result -> {
            // The generic cast is unchecked, so element types are not verified here. A mismatch
            // would surface only when the view reads an element.
            view.orderCategoryNames((ArrayList<OrderCategoryNameBean>) result.getData());
            return false;
        });
    }

    public void orderBossNames() {
        requestNormalData(NetEngine.getService().orderBossNames(), result -> {
            view.orderBossNames((ArrayList<OrderBossNameBean>) result.getData());
            return false;
        });
    }
}
