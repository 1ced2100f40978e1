/*
 * One callback, bossSummary, that receives a BossSummaryBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.BossSummaryBean;

public interface StatisticsContentView extends BaseView{

    void bossSummary(BossSummaryBean data);
}
