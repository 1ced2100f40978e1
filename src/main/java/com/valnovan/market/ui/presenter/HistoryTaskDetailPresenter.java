/*
 * Loads a staff detail for a history task and deletes a staff address, passing each server reply
 * to a HistoryTaskDetailView. Every request here passes a trailing true flag to requestNormalData.
 * Both detail lookups end in the same seriesStaffDetail callback.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.SeriesStaffDetailBean;
import com.valnovan.market.ui.view.HistoryTaskDetailView;
import com.valnovan.market.utils.NetEngine;

public class HistoryTaskDetailPresenter extends BasePresenter<HistoryTaskDetailView> {

    public void seriesStaffDetail(String seriesNo, String beginTime, String endTime, String staffUserId, String type, String marketName, String orderType) {
        // The response data is cast to SeriesStaffDetailBean, so a reply of any other type throws
        // ClassCastException in the callback.
        requestNormalData(NetEngine.getService().seriesStaffDetail(seriesNo, beginTime, endTime, staffUserId, type, marketName, orderType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.seriesStaffDetail((SeriesStaffDetailBean) res.getData());
                return false;
            }
        }, true);
    }


    /**
     * Takes a different filter set, staffType and mTaskNo instead of staffUserId, type, marketName
     * and orderType, but reports through the same view method as seriesStaffDetail.
     */
    public void staffSeriesStaffDetail(String staffType, String seriesNo, String beginTime, String endTime, String mTaskNo) {
        requestNormalData(NetEngine.getService().staffSeriesStaffDetail(staffType, seriesNo, beginTime, endTime, mTaskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.seriesStaffDetail((SeriesStaffDetailBean) res.getData());
                return false;
            }
        }, true);
    }

    public void taskStaffAddressDel(String beginTime, String endTime, String orderCreateTime, String seriesNo, String staffUserId, String type, String superiorId, String marketName, String addressId) {
        requestNormalData(NetEngine.getService().taskStaffAddressDel(beginTime,endTime,orderCreateTime,seriesNo,staffUserId,type,superiorId,marketName,addressId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The view gets the whole response cast to RES rather than its data field.
                view.taskStaffAddressDel((RES) res);
                return false;
            }
        } , true);
    }
}
