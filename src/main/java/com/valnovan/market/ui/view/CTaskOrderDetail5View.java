/*
 * Receives task detail, an order offer, pay-password success or failure, and the order list, plus
 * the outcomes of order delete, manual payment, adding a partner, task pre-complete and task
 * complete.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;

import java.util.ArrayList;

/*------------------------------------统计这个代办的结算单据-----------------------------------*/

public interface CTaskOrderDetail5View extends BaseView {
    void taskDetail(TaskDetailBean result);

    void orderOffer(OrderOfferBean result);

    void checkPayPwd(RES result);

    void checkPayPwdFail(RES result);

    void orderList(ArrayList<OrderListBean> result);

    void orderDelete(RES result);

    void orderManualPayment(RES result);

    void taskAgentPartnerAdd(RES result);

    /**
     * Pre-complete and complete are separate callbacks, so the implementer receives each outcome
     * on its own.
     */
    void taskPreComplete(RES result);

    void taskComplete(RES result);

}
