/*
 * Requests one summary for a set of filters and passes the decoded BossSummaryBean to
 * StatisticsContentView.bossSummary.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.BossSummaryBean;
import com.valnovan.market.ui.view.StatisticsContentView;
import com.valnovan.market.utils.NetEngine;

public class StatisticsContentPresenter extends BasePresenter<StatisticsContentView> {

    /**
     * All seven filters are Strings forwarded in the same order to the service, so swapping two
     * arguments still compiles but sends the wrong filter; nulls pass through unchanged.
     */
    public void bossSummary(String seriesNo,
                            String startTime,
                            String endTime,
                            String filterNo,
                            String keyWords,
                            String staffId,
                            String queryMonth){
        requestNormalData(NetEngine.getService().bossSummary(seriesNo,startTime,endTime,filterNo,keyWords,staffId,queryMonth), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossSummary((BossSummaryBean)res.getData());
                return false;
            }
        });
    }
}
