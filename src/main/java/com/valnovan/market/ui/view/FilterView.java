/*
 * Two callbacks that each hand over a list: OrderBossNameBean entries in one and
 * OrderCategoryNameBean entries in the other.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.OrderBossNameBean;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

public interface FilterView extends BaseView {

    void orderBossNames(ArrayList<OrderBossNameBean> data);

    void orderCategoryNames(ArrayList<OrderCategoryNameBean> data);
}
