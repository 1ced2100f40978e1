/*
 * Callbacks that deliver a LoginInfoBean, a list of FarmerTradeTodayBean records and a list of
 * SysNewsBean notices to the implementer.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.FarmerTradeTodayBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.SysNewsBean;

import java.util.ArrayList;

public interface FarmerDealView extends BaseView {
    void getUser(LoginInfoBean bean);

    void farmerTradeToday(ArrayList<FarmerTradeTodayBean> data);
    // notice
    void getNoticeBean(ArrayList<SysNewsBean> voList);
}
