/*
 * Feeds a paged list from one of two sources chosen by the view's type parameter, and removes an
 * agent by id, passing the whole response to the view.
 */
package com.valnovan.market.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.SelectCollectionView;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class SelectCollectionPresenter extends RLRVPresenter<SelectCollectionView> {
    @Override
    public void getData() {
        // The view's params must be a Map of String to String; each missing key yields null, which
        // is then forwarded as is.
        Map<String,String> params = (Map<String, String>) view.getParams_2();
        String type = params.get("type");
        String seriesNo = params.get("seriesNo");
        String createTime = params.get("createTime");
        String keyWords = params.get("keyWords");
        // TextUtils.equals is null-safe: type "3" picks the fee-flow list, which takes no page
        // arguments, while null, "1" or any other value picks the paged agent list.
        if(TextUtils.equals("3",type)){
            requestNormalListData(NetEngine.getService().feeFlowUserList(seriesNo,createTime,keyWords));
        } else {
            requestNormalListData(NetEngine.getService().bossAgentList(keyWords,page + "",pageSize + ""));
        }
    }

    public void bossAgentRemove(String agentId){
        requestNormalData(NetEngine.getService().bossAgentRemove(agentId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossAgentRemove((RES)res);
                return false;
            }
        },true);
    }
}
