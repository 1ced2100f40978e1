/*
 * Backs a task detail screen. It loads the task and its orders, edits the task's count and title,
 * adds a partner, completes the task, and acts on single orders or staff (payment, password check,
 * deletion, offers and staff removal). Each method makes one service call and forwards the
 * response to the view callback of the same name. Only taskDetail, orderList and orderOffer unwrap
 * the payload; the others pass the whole response cast to RES. No method here reloads anything
 * after a change, so any refresh is up to the view.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;
import com.valnovan.market.ui.view.CTaskOrderDetail1View;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CTaskOrderDetail1Presenter extends BasePresenter<CTaskOrderDetail1View> {

    public CTaskOrderDetail1Presenter() {

    }

    /**
     * The task is looked up by its taskNo string, and the payload is cast to TaskDetailBean before
     * it reaches the view.
     */
    public void taskDetail(String taskNo) {
        requestNormalData(NetEngine.getService().taskDetail(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskDetail((TaskDetailBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Passes true as the extra requestNormalData argument, as the other write calls in this class
     * do, and the view receives the whole response as RES.
     */
    public void taskAgentPartnerAdd(String taskNo, String partnerId) {
        requestNormalData(NetEngine.getService().taskAgentPartnerAdd(taskNo, partnerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskAgentPartnerAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Completes the task identified by taskNo, and the raw RES goes to taskComplete.
     */
    public void taskComplete(String taskNo) {
        requestNormalData(NetEngine.getService().taskComplete(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * taskNum is sent exactly as given, with no parsing or range check here.
     */
    public void taskEditTaskNum(String taskNo, String taskNum) {
        requestNormalData(NetEngine.getService().taskEditTaskNum(taskNo, taskNum), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskEditTaskNum((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * The new title is forwarded unchanged, so an empty title reaches the service as an empty
     * string.
     */
    public void taskEditTitle(String taskNo, String taskTitle) {
        requestNormalData(NetEngine.getService().taskEditTitle(taskNo, taskTitle), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskEditTitle((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * This 10-argument orderList overload filters only by taskNo, with the page size fixed at
     * "10"; page 2 sends "2" and "10", and every other slot is empty.
     */
    public void orderList(String taskNo, int page) {

        requestNormalData(NetEngine.getService().orderList("", "",
                "", "", taskNo,
                "", "", page + "", "10",
                ""), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * 确认支付
     */
    public void orderManualPayment(String orderId, String payPwd) {
        // The password travels with the order id, and this call has no failure listener, unlike
        // checkPayPwd below.
        requestNormalData(NetEngine.getService().orderManualPayment(orderId, payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderManualPayment((RES) res);
                return false;
            }
        });
    }

    /**
     * 删除任务单
     */
    public void orderDelete(String orderId) {
        // Deletes one order by id and reports the raw RES to orderDelete.
        requestNormalData(NetEngine.getService().orderDelete(orderId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderDelete((RES) res);
                return false;
            }
        }, true);
    }


    /**
     * 验证支付密码
     */
    public void checkPayPwd(String payPwd) {
        requestNormalData(NetEngine.getService().checkPayPwd(payPwd), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.checkPayPwd((RES) res);
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                // Failures arrive cast to RES in checkPayPwdFail, so the view can tell a rejected
                // password from an accepted one.
                view.checkPayPwdFail((RES) res);
            }
        });
    }

    /**
     * yPrice and yQuantity are forwarded as unparsed strings together with mark, and the reply is
     * unwrapped to an OrderOfferBean instead of being passed as RES.
     */
    public void orderOffer(String orderId, String yPrice, String yQuantity, String mark) {
        requestNormalData(NetEngine.getService().orderOffer(orderId, yPrice, yQuantity, mark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderOffer((OrderOfferBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * Removes one staff assignment by its taskStaffId, and the view gets the raw RES.
     */
    public void taskStaffDelete(String taskStaffId) {
        requestNormalData(NetEngine.getService().taskStaffDelete(taskStaffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskStaffDelete((RES) res);
                return false;
            }
        }, true);
    }


}
