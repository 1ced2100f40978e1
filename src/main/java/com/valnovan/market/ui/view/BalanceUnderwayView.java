/*
 * Delivers two separate lists, category names and boss names, through separate callbacks; the
 * interface sets no order between them, so an implementer should handle either one arriving first.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.OrderBossNameBean;
import com.valnovan.market.ui.bean.OrderCategoryNameBean;

import java.util.ArrayList;

/*------------------------------------账户明细（进行中）-----------------------------------*/

public interface BalanceUnderwayView extends BaseView {
    void orderCategoryNames(ArrayList<OrderCategoryNameBean> result);

    void orderBossNames(ArrayList<OrderBossNameBean> result);
}
