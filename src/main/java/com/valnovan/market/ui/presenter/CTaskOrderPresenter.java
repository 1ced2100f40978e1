/*
 * Pages through a task list filtered by an order type the view supplies. It adds the fixed "0"
 * filter and the inherited page and pageSize, and the results take RLRVPresenter's default list
 * handling.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.CTaskOrderView;
import com.valnovan.market.utils.NetEngine;

public class CTaskOrderPresenter extends RLRVPresenter<CTaskOrderView> {


    public CTaskOrderPresenter() {

    }

    @Override
    public void getData() {

        // For this view, getParams_2 returns a single string rather than a map, so the cast must
        // match what the view provides.
        String orderType = (String) view.getParams_2();

        requestNormalListData(NetEngine.getService().taskList(orderType, "0", page + "", pageSize + ""));
    }
}
