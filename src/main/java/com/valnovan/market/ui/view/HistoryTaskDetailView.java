/*
 * Callbacks that receive a SeriesStaffDetailBean, and a RES result from taskStaffAddressDel.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.SeriesStaffDetailBean;

public interface HistoryTaskDetailView extends BaseView {
    void seriesStaffDetail(SeriesStaffDetailBean bean);

    void taskStaffAddressDel(RES res);
}
