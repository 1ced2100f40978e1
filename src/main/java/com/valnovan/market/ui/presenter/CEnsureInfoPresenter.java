/*
 * Loads pre-completion data for a task and completes a forecast for a warehouse, reporting both
 * results to CEnsureInfoView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.PreCompleteInitBean;
import com.valnovan.market.ui.view.CEnsureInfoView;
import com.valnovan.market.utils.NetEngine;

public class CEnsureInfoPresenter extends BasePresenter<CEnsureInfoView> {
    public void taskPreCompleteInit(String taskId) {
        requestNormalData(NetEngine.getService().taskPreCompleteInit(taskId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreCompleteInit((PreCompleteInitBean)res.getData());
                return false;
            }
        }, true);
    }

    public void staffComplete(String forecastId, String warehouseId) {
        // The staffComplete reply goes to view.taskPreComplete, so the view's completion handling
        // lives under that name.
        requestNormalData(NetEngine.getService().staffComplete(forecastId, warehouseId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskPreComplete((RES)res);
                return false;
            }
        }, true);
    }
}
