/*
 * Pages through one series' fee detail, choosing the task or staff call by the view's type
 * parameter, and after each accepted page hands the full list response to view.getHeadData.
 */
package com.valnovan.market.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.view.TallyBook2View;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class TallyBook2Presenter extends RLRVPresenter<TallyBook2View> {
    @Override
    public void getData() {
        // Params must be a Map of String to String; missing keys become null and are forwarded as
        // is.
        Map<String,String> params = (Map<String, String>) view.getParams_2();
        String seriesNo = params.get("seriesNo");
        String type = params.get("type");
        String queryMonth = params.get("queryMonth");
        // TextUtils.equals is null-safe: type "0" or "1" picks the task detail call, while null,
        // "2" or any other value falls to the staff detail call.
        if(TextUtils.equals("0",type) || TextUtils.equals("1",type)){
            requestNormalListData(NetEngine.getService().staffFeeSeriesTaskDetail(seriesNo,page + "",pageSize + "",queryMonth), new OnAcceptResListener() {
                @Override
                public boolean onResAccept(Res res) {
                    view.getHeadData((RLRES)res);
                    return false;
                }
            });
        } else {
            // The staff call takes a fifth argument, sent here as an empty string.
            requestNormalListData(NetEngine.getService().staffFeeSeriesStaffDetail(seriesNo,page + "",pageSize + "",queryMonth,""), new OnAcceptResListener() {
                @Override
                public boolean onResAccept(Res res) {
                    view.getHeadData((RLRES)res);
                    return false;
                }
            });
        }
    }
}
