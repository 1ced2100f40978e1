package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TaskFeeInitBean;
import com.valnovan.market.ui.view.TallyView;
import com.valnovan.market.utils.NetEngine;

/**
 * Requests of the purchase entry screen. f holds the fields that feeFlowAdd and feeFlowPrivateAdd
 * share, in ApiService order: seriesNo, createTime, staffUserId, cost, finishNum, price,
 * categoryNo, workFee, packFee, carriageFee, agentFee, manageFee, handFee, otherFee,
 * extend1-5, remark, editType.
 */
public class TallyPresenter extends BasePresenter<TallyView> {
    private final OnAcceptResListener added = res -> {
        view.feeFlowAdd((RES) res);
        return false;
    };

    public void taskFeeDetail(String staffId) {
        requestNormalData(NetEngine.getService().taskFeeInit(staffId), res -> {
            view.taskFeeDetail((TaskFeeInitBean) res.getData());
            return false;
        }, true);
    }

    public void feeFlowAdd(String[] f, String categoryName, String taskTitle, String staffNickName) {
        requestNormalData(NetEngine.getService().feeFlowAdd(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10],
                f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19], f[20], categoryName, taskTitle, staffNickName), added, true);
    }

    public void feeFlowPrivateAdd(String privateflowId, String[] f, String staffNickName, String taskNo) {
        requestNormalData(NetEngine.getService().feeFlowPrivateAdd(privateflowId, f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8],
                f[9], f[10], f[11], f[12], f[13], f[14], f[15], f[16], f[17], f[18], f[19], f[20], staffNickName, taskNo), added, true);
    }
}
