/*
 * These settlement callbacks cover the inputs for building an order (categories, farmers, the
 * current user, a boss search), then the created order and the payment outcomes.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.FarmerListBean;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.bean.OrderCreateBean;

import java.util.ArrayList;

/*------------------------------------默认结算页面-----------------------------------*/

public interface CStatementView extends BaseView {
    void categoryList(ArrayList<CategoryListBean> result);

    void orderFarmerList(ArrayList<FarmerListBean> result);

    void getUser(LoginInfoBean result);

    void bossBossSearch(BossBossSearchBean result);

    void orderCreate(OrderCreateBean result);

    /**
     * The payment outcome is split across orderManualPayment, payFail and the general fail, each
     * carrying a RES, so an implementer must handle all three paths.
     */
    void orderManualPayment(RES result);

    void payFail(RES result);

    void fail(RES result);

    /**
     * Pay-password verification reports through a success callback and a separate failure
     * callback, not a single result.
     */
    void checkPayPwd(RES result);

    void checkPayPwdFail(RES result);
}
