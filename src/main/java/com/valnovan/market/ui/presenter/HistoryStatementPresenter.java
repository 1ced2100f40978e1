/*
 * Feeds a paged history statement list and a staff address lookup to a HistoryStatementView. The
 * list comes from getData, which reads its filters from the view's string map and its paging from
 * the inherited page and pageSize fields. The two address methods take their filters as arguments
 * and return a TaskStaffAddressBean through the same view callback.
 */
package com.valnovan.market.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.bean.TaskStaffAddressBean;
import com.valnovan.market.ui.view.HistoryStatementView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class HistoryStatementPresenter extends RLRVPresenter<HistoryStatementView> {


    @Override
    public void getData() {
        // Any key the map lacks comes back as null and is forwarded unchanged into the request.
        Map<String, String> params = view.getParams_2();
        String beginTime = params.get("beginTime");
        String endTime = params.get("endTime");
        String orderCreateTime = params.get("orderCreateTime");
        String seriesNo = params.get("seriesNo");
        String staffUserId = params.get("staffUserId");
        String type = params.get("type");
        String superiorId = params.get("superiorId");
        String marketName = params.get("marketName");
        String orderType = params.get("orderType");
        String categoryName = params.get("categoryName");
        // Without an order type the series list is loaded, otherwise the staff list
        if (TextUtils.isEmpty(orderType)){
            // This call also sends type and superiorId. orderType itself is never sent; it only
            // picks the endpoint. page and pageSize go out as decimal strings, so page 2 becomes
            // "2".
            requestNormalListData(NetEngine.getService().
                    orderSeriesList(beginTime, endTime, orderCreateTime, seriesNo, staffUserId, type, superiorId,
                            marketName, "" + page, "" + pageSize,categoryName));
        }else {
            // The staff list call takes no type or superiorId, so those filters are dropped on
            // this branch.
            requestNormalListData(NetEngine.getService()
                    .orderSeriesStaffList(beginTime, endTime, orderCreateTime, seriesNo,
                            staffUserId, marketName, "" + page, "" + pageSize,categoryName));
        }

    }

    public void taskSubtotalDetail(String beginTime, String endTime, String orderCreateTime, String seriesNo, String staffUserId, String type, String superiorId,
                                   String marketName, String orderType) {
        requestNormalData(NetEngine.getService().taskStaffAddress(beginTime, endTime, orderCreateTime, seriesNo, staffUserId, type, superiorId, marketName, orderType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskStaffAddress((TaskStaffAddressBean) res.getData());
                return false;
            }
        });
    }


    /**
     * This method shares the taskStaffAddress view callback with taskSubtotalDetail, so the bean
     * alone does not show which request produced it.
     */
    public void staffAddress(String beginTime, String endTime, String orderCreateTime, String seriesNo, String staffUserId, String marketName) {
        requestNormalData(NetEngine.getService().staffAddress(beginTime, endTime, orderCreateTime, seriesNo, staffUserId, marketName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskStaffAddress((TaskStaffAddressBean) res.getData());
                return false;
            }
        });
    }
}
