/*
 * Pages through recycled orders filtered by a keyword taken from the view, and sends a cancel for
 * one recycled order by id, reporting the whole response to the view.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.RecycleBinView;
import com.valnovan.market.utils.NetEngine;

import java.util.HashMap;

public class RecycleBinPresenter extends RLRVPresenter<RecycleBinView> {
    @Override
    public void getData() {
        // getParams_2 must return a HashMap, not just any Map, or this cast throws; a missing
        // keyWords entry sends null as the keyword.
        HashMap<String,Object> params = (HashMap<String, Object>) view.getParams_2();
        String keyWords =(String) params.get("keyWords");
        requestNormalListData(NetEngine.getService().orderRecycleList(keyWords,page + "",pageSize + ""));
    }

    public void orderRecycleCancel(String id){
        requestNormalData(NetEngine.getService().orderRecycleCancel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.orderRecycleCancel((RES)res);
                return false;
            }
        },true);
    }
}
