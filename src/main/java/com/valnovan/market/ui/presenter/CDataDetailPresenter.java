/*
 * Loads a summary and a collection list for the same report filters, passing each typed payload to
 * CDataDetailView. Both methods take the same eight filters in the same order, so the view can
 * call them with one set of values to keep the summary and the list consistent.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.ReportCollectionBean;
import com.valnovan.market.ui.bean.ReportSummaryBean;
import com.valnovan.market.ui.view.CDataDetailView;
import com.valnovan.market.utils.NetEngine;

public class CDataDetailPresenter extends BasePresenter<CDataDetailView> {
    public void reportSummary(String beginTime, String endTime, String bossId, String categoryName, String type, String brokerId, String day, String authType, boolean init) {
        // The summary call passes true to requestNormalData while the collection list call does
        // not, so the two requests run with different options.
        requestNormalData(NetEngine.getService().reportSummary(beginTime, endTime, bossId, categoryName, type, brokerId, day, authType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.reportSummary((ReportSummaryBean)res.getData());
                return false;
            }
        }, true);
    }

    public void reportCollectionList(String beginTime, String endTime, String bossId, String categoryName, String type, String brokerId, String day, String authType) {
        requestNormalData(NetEngine.getService().reportCollectionList(beginTime, endTime, bossId, categoryName, type, brokerId, day, authType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.reportCollectionList((ReportCollectionBean)res.getData());
                return false;
            }
        });
    }
}
