/*
 * These task-detail callbacks cover the task itself, title and count edits, the order offer and
 * order list, order delete and manual payment, adding a partner, deleting staff, and task
 * completion.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;

import java.util.ArrayList;

public interface CTaskOrderDetail1View extends BaseView {
    void taskDetail(TaskDetailBean result);

    void taskEditTitle(RES result);

    void taskEditTaskNum(RES result);

    void orderOffer(OrderOfferBean result);

    /**
     * The pay-password check reports through a success method and a separate failure method, each
     * carrying a RES.
     */
    void checkPayPwd(RES result);

    void checkPayPwdFail(RES result);

    void orderList(ArrayList<OrderListBean> result);

    void orderDelete(RES result);

    void orderManualPayment(RES result);

    void taskAgentPartnerAdd(RES result);

    void taskStaffDelete(RES result);

    void taskComplete(RES result);
}
