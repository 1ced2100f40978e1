/*
 * Backs a staff-level detail screen of a task. It loads staff detail and orders, calls
 * staffSecondAdd, completes the staff member or the task, and handles order payment, password
 * checks, deletion and offers. Each method makes one service call and hands the result to a view
 * callback. Several of those callbacks carry task-action names: staffDetail fills taskDetail,
 * staffSecondAdd fills taskAgentPartnerAdd, and staffComplete fills taskPreComplete.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;
import com.valnovan.market.ui.view.CTaskOrderDetail5View;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CTaskOrderDetail5Presenter extends BasePresenter<CTaskOrderDetail5View> {
    public CTaskOrderDetail5Presenter() {

    }

    /**
     * Both ids are required by staffDetail, and the payload is cast to TaskDetailBean for the
     * view's taskDetail.
     */
    public void staffDetail(String taskStaffId, String taskNo) {
        requestNormalData(NetEngine.getService().staffDetail(taskStaffId, taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskDetail((TaskDetailBean) res.getData());
                return false;
            }
        });
    }

    /**
     * The result comes back through taskAgentPartnerAdd, so whatever the view does for an added
     * partner also runs for this call.
     */
    public void staffSecondAdd(String taskStaffId, String taskNo) {
        requestNormalData(NetEngine.getService().staffSecondAdd(taskStaffId, taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskAgentPartnerAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Completes the whole task by number, unlike staffComplete, which also needs taskStaffId.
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
     * Uses the same fixed page size "10" as the other detail screen; only taskNo and page vary, so
     * page 1 sends "1" and "10".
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
     * Completing one staff member answers through taskPreComplete rather than taskComplete, so the
     * view handles it apart from completing the whole task.
     */
    public void staffComplete(String taskStaffId, String taskNo) {
        requestNormalData(NetEngine.getService().staffComplete(taskStaffId, taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreComplete((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * 确认支付
     */
    public void orderManualPayment(String orderId, String payPwd) {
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
                // A wrong password reaches checkPayPwdFail; no other call in this class has a
                // failure listener.
                view.checkPayPwdFail((RES) res);
            }
        });
    }

    /**
     * Price and quantity are forwarded as unparsed strings, and the reply is unwrapped to an
     * OrderOfferBean.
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
}
