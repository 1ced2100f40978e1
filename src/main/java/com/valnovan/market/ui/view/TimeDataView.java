/*
 * Extends RLRVView with one callback that takes a list of OrderBossQueryBean entries.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.ui.bean.OrderBossQueryBean;

import java.util.ArrayList;

public interface TimeDataView extends RLRVView {

    void orderBossQuery(ArrayList<OrderBossQueryBean> data);
}
