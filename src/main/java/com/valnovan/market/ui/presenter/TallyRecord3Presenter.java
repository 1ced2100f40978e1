/*
 * Paged list presenter whose getData picks one of two list endpoints from the view's parameter
 * map, sending page and pageSize as strings.
 */
package com.valnovan.market.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.TallyRecord3View;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class TallyRecord3Presenter extends RLRVPresenter<TallyRecord3View> {

    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String orderNo = map.get("seriesNo");
        String orderType = map.get("orderType");

        // TextUtils.isEmpty treats a missing key (null) and "" alike, so either selects the series
        // task log list; any non-empty orderType, e.g. "1", selects the staff detail endpoint.
        if (TextUtils.isEmpty(orderType)) {
            requestNormalListData(NetEngine.getService().flowSeriesTaskLogList(orderNo, page + "", pageSize + ""));
        } else {
            requestNormalListData(NetEngine.getService().staffFeeSeriesStaffDetail(orderNo, page + "", pageSize + "", "", "logFlag"));
        }
    }
}
