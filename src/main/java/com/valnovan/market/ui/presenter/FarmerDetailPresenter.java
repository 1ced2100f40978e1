/*
 * Loads paged detail rows filtered by date range, category, and farmer phone and name into a list
 * view typed as BossDetailView. The filters come from the view's params map on each load.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.view.BossDetailView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class FarmerDetailPresenter extends RLRVPresenter<BossDetailView> {
    public FarmerDetailPresenter() {
    }


    @Override
    public void getData() {
        Map params = (Map) view.getParams_2();
        String beginTime = (String) params.get("beginTime");
        String endTime = (String) params.get("endTime");
        String categoryName = (String) params.get("categoryName");
        String farmerPhone = (String) params.get("farmerPhone");
        String farmerName = (String) params.get("farmerName");
        // Here page and pageSize are the last two arguments. The whole RLRES response also goes to
        // the view's reportBossDetail.
        requestNormalListData(NetEngine.getService().bossFarmerDetail(beginTime, endTime, categoryName, farmerPhone, farmerName, page + "", pageSize + ""),
                result -> {
                    view.reportBossDetail((RLRES) result);
                    return false;
                });

    }
}
