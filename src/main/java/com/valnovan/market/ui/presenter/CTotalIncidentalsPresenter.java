/*
 * Loads fee lists for the incidentals screen from three sources: a task, a staff member, or a
 * series within a begin and end time. Each method builds its call through NetEngine.getService()
 * and hands it to the inherited requestNormalData. Its listener casts the response data to
 * TaskFeeListBean and passes it to view.taskFeeList. All three results arrive through that one
 * view method, so the view cannot tell which request produced a given list.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.TaskFeeListBean;
import com.valnovan.market.ui.view.CTotalIncidentalsView;
import com.valnovan.market.utils.NetEngine;

public class CTotalIncidentalsPresenter extends BasePresenter<CTotalIncidentalsView> {
    public void taskFeeList(String taskNo) {
        requestNormalData(NetEngine.getService().taskFeeList(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeList((TaskFeeListBean) res.getData());
                return false;
            }
        });
    }

    public void staffFeeList(String staffId) {
        requestNormalData(NetEngine.getService().staffFeeList(staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeList((TaskFeeListBean) res.getData());
                return false;
            }
        });
    }

    public void seriesHisTaskList(String seriesNo, String beginTime, String endTime) {
        requestNormalData(NetEngine.getService().seriesHisTaskList(seriesNo, beginTime, endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.taskFeeList((TaskFeeListBean) res.getData());
                return false;
            }
        });
    }
}
