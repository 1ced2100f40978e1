/*
 * Each method passes its arguments to one NetEngine service call through requestNormalData and
 * casts the result for the matching view method. Only taskPreWriteFee chooses between two calls,
 * and both share one listener.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskFeeInitBean;
import com.valnovan.market.ui.view.CSubmitIncidentalsView;
import com.valnovan.market.utils.NetEngine;

/**
 * Other fees of one task: loads them by task staff id, writes them (before confirmation by taskNo,
 * otherwise by staff id) and completes the task.
 */
public class CSubmitIncidentalsPresenter extends BasePresenter<CSubmitIncidentalsView> {

    public void taskFeeDetail(String taskStaffId) {
        requestNormalData(NetEngine.getService().taskFeeInit(taskStaffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to TaskFeeInitBean, so another payload type throws
                // ClassCastException.
                view.taskFeeDetail((TaskFeeInitBean) res.getData());
                return false;
            }
        }, true);
    }

    /**
     * f holds manageFee, handFee, workFee, packFee, carriageFee, agentFee, otherFee, extend1-5.
     */
    public void taskPreWriteFee(boolean pre, String no, String[] f, String remark, String relateNo) {
        OnAcceptResListener listener = new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreWriteFee((RES) res);
                return false;
            }
        };
        // Both calls take the same arguments in the same order. f needs at least twelve elements;
        // fewer throw ArrayIndexOutOfBoundsException before any request.
        if (pre) {
            requestNormalData(NetEngine.getService().taskPreWriteFee(no, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], remark, relateNo), listener, true);
        } else {
            requestNormalData(NetEngine.getService().staffWriteFee(no, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], remark, relateNo), listener, true);
        }
    }

    public void taskComplete(String taskNo) {
        requestNormalData(NetEngine.getService().taskComplete(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view gets the raw RES, whatever its outcome.
                view.taskComplete((RES) res);
                return false;
            }
        }, true);
    }
}
