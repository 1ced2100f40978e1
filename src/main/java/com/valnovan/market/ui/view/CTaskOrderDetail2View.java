/*
 * A list-based task screen that receives task and staff detail, an order offer, and pay-password
 * success or failure, plus the outcomes of order delete, manual payment, stopping an agent and
 * deleting staff.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;
import com.valnovan.market.ui.bean.TaskStaffDetailBean;

/*------------------------------------委托单操作-----------------------------------*/

public interface CTaskOrderDetail2View extends RLRVView {
    void taskDetail(TaskDetailBean result);

    void orderOffer(OrderOfferBean result);

    void checkPayPwd(RES result);

    void checkPayPwdFail(RES result);

    void orderDelete(RES result);

    void orderManualPayment(RES result);

    /**
     * Staff detail arrives on its own, apart from the task detail callback.
     */
    void taskStaffDetail(TaskStaffDetailBean result);

    void taskAgentStop(RES result);

    void taskStaffDelete(RES result);
}
