/*
 * One callback, bossClassifyChart, that receives a BossClassifyChartBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.BossClassifyChartBean;

public interface StatisticsDetailView extends BaseView{

    void bossClassifyChart(BossClassifyChartBean data);
}
