/*
 * Backs a detail screen for a task or a staff member that mixes one-off actions with a paged order
 * list. getData is the RLRVPresenter paging hook and picks one of three list requests from the
 * view's parameter map. With no orderType it asks for task orders: a market-scoped query when type
 * is "4", and a staff-scoped one otherwise. With an orderType it asks for orders instead. The
 * three list requests pass no listener, so their results take RLRVPresenter's default handling,
 * while every other method forwards its response to a view callback.
 */
package com.valnovan.market.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OrderOfferBean;
import com.valnovan.market.ui.bean.TaskDetailBean;
import com.valnovan.market.ui.bean.TaskStaffDetailBean;
import com.valnovan.market.ui.view.CTaskOrderDetail2View;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class CTaskOrderDetail2Presenter extends RLRVPresenter<CTaskOrderDetail2View> {


    public CTaskOrderDetail2Presenter() {

    }

    /**
     * Both date bounds are passed as given, so null or empty values are forwarded unchanged to
     * taskStaffDetail.
     */
    public void taskStaffDetail(String taskNo, String taskStaffId, String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().taskStaffDetail(taskNo, taskStaffId, beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskStaffDetail((TaskStaffDetailBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Staff detail is delivered through view.taskDetail, the same callback and TaskDetailBean type
     * that a task lookup uses.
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
     * Stops agency for the whole task by taskNo, and the raw RES goes to taskAgentStop.
     */
    public void taskAgentStop(String taskNo) {
        requestNormalData(NetEngine.getService().taskAgentStop(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskAgentStop((RES) res);
                return false;
            }
        }, true);
    }


    /**
     * Stopping one staff member reports through the same taskAgentStop callback as stopping the
     * task, so the callback alone does not tell the two cases apart.
     */
    public void staffAgentStop(String taskStaffId) {
        requestNormalData(NetEngine.getService().staffAgentStop(taskStaffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskAgentStop((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * Removes one staff assignment by id, and the view gets the raw RES.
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


    @Override
    public void getData() {

        // getParams_2 is cast unchecked to a string map, and missing keys yield null; note that
        // the task number is read from "mTaskNo" here, not from "taskNo".
        Map<String, String> params = (Map<String, String>) view.getParams_2();

        String type = params.get("type");

        String orderType = params.get("orderType");
        String taskStaffId = params.get("taskStaffId");
        String marketId = params.get("marketId");
        String taskNo = params.get("mTaskNo");
        String beginTime = params.get("startDate");
        String endTime = params.get("endDate");


        // Trace: orderType null or "" with type "4" takes the 6-argument orderTaskList with
        // marketId and taskNo; orderType empty with any other type, null included, takes the
        // 10-argument orderTaskList keyed by taskStaffId; any non-empty orderType takes orderList
        // whatever type is.
        if (TextUtils.isEmpty(orderType)) {
            if (TextUtils.equals("4", type)) {
                // In this overload page and pageSize come first, followed by marketId, taskNo and
                // the date range.
                requestNormalListData(NetEngine.getService().orderTaskList(page + "", pageSize + "", marketId,
                        taskNo, beginTime, endTime));
            } else {
                requestNormalListData(NetEngine.getService()
                        .orderTaskList(beginTime, endTime, "", "",
                                taskStaffId, "", "", page + "", pageSize + "", ""));
            }
        } else {
            // orderType itself is never sent; it only selects this branch, and the dates and
            // taskStaffId sit in the same positions as in the orderTaskList call above.
            requestNormalListData(NetEngine.getService()
                    .orderList(beginTime, endTime, "", "",
                            taskStaffId, "", "", page + "", pageSize + "", ""));
        }
    }

    /**
     * 确认支付
     */
    public void orderManualPayment(String orderId, String payPwd) {
        // The password is sent with the order id; no failure listener is attached here.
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
                // A rejected password goes to checkPayPwdFail, separate from the success path.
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
