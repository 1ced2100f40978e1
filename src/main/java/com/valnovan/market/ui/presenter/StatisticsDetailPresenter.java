/*
 * Requests classified chart data for the same seven filters the summary presenter sends, plus
 * categoryCodes, and passes the decoded BossClassifyChartBean to StatisticsDetailView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.BossClassifyChartBean;
import com.valnovan.market.ui.view.StatisticsDetailView;
import com.valnovan.market.utils.NetEngine;

public class StatisticsDetailPresenter extends BasePresenter<StatisticsDetailView> {

    /**
     * Eight String parameters are forwarded by position, so the compiler cannot catch two swapped
     * filters; categoryCodes goes last, after queryMonth, and none is checked or defaulted here.
     */
    public void bossClassifyChart(String seriesNo,
                                  String startTime,
                                  String endTime,
                                  String filterNo,
                                  String keyWords,
                                  String staffId,
                                  String queryMonth,
                                  String categoryCodes){
        requestNormalData(NetEngine.getService().bossClassifyChart(seriesNo,startTime,endTime,filterNo,keyWords,staffId,queryMonth,categoryCodes), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossClassifyChart((BossClassifyChartBean)res.getData());
                return false;
            }
        });
    }
}
