/*
 * Supplies the inputs for creating an order (the current user, the farmer list, a boss search, a
 * temp detail), then reports the created order and the payment outcomes.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.FarmerListBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.OrderCreateBean;
import com.valnovan.market.ui.bean.TempDetailBean;

import java.util.ArrayList;

/*------------------------------------代客买卖-----------------------------------*/

public interface DealView extends BaseView {
    void getUser(LoginInfoBean result);

    void orderFarmerList(ArrayList<FarmerListBean> result);

    void bossBossSearch(BossBossSearchBean result);

    void orderCreate(OrderCreateBean result);

    void tempDetail(TempDetailBean result);

    /**
     * The payment outcome is split across orderManualPayment, payFail and fail, each with a RES,
     * and pay-password checks likewise have separate success and failure methods.
     */
    void orderManualPayment(RES result);

    void payFail(RES result);

    void fail(RES result);

    void checkPayPwd(RES result);

    void checkPayPwdFail(RES result);

}
