/*
 * Loads one record by id and hands the decoded RecordDetailBean to
 * RecordDetailView.getRecordDetail.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.RecordDetailBean;
import com.valnovan.market.ui.view.RecordDetailView;
import com.valnovan.market.utils.NetEngine;

public class RecordDetailPresenter extends BasePresenter<RecordDetailView> {

    /**
     * The id string is forwarded unchanged; the response payload must be a RecordDetailBean or the
     * cast in the listener throws ClassCastException.
     */
    public void getRecordDetail(String id){
        requestNormalData(NetEngine.getService().recordDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.getRecordDetail((RecordDetailBean)res.getData());
                return false;
            }
        },true);
    }
}
