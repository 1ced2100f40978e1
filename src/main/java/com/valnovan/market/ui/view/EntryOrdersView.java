/*
 * A list-based view that receives boss-name and category-name lists and the outcome of removing a
 * temp order.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderBossNameBean;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

/*------------------------------------记单-----------------------------------*/

public interface EntryOrdersView extends RLRVView {
    void orderBossNames(ArrayList<OrderBossNameBean> result);

    void orderCategoryNames(ArrayList<OrderCategoryNameBean> result);

    void orderTempRemove(RES result);
}
