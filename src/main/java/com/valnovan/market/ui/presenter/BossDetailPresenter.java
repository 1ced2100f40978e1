/*
 * Loads paged boss detail report rows filtered by time range, category and boss, all taken from a
 * Map the view supplies.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.view.BossDetailView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class BossDetailPresenter extends RLRVPresenter<BossDetailView> {
    @Override
    public void getData() {
        // All four filters must be Strings in the Map; a missing key sends null for that filter.
        Map params = (Map) view.getParams_2();
        String beginTime = (String) params.get("beginTime");
        String endTime = (String) params.get("endTime");
        String categoryName = (String) params.get("categoryName");
        String bossId = (String) params.get("bossId");
        requestNormalListData(NetEngine.getService().reportBossDetail(beginTime, endTime, categoryName, bossId, page + "", pageSize + ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The full reply is cast to RLRES and handed to reportBossDetail, so the view
                // receives the reply object, not only its data.
                view.reportBossDetail((RLRES)res);
                return false;
            }
        });
    }
}
