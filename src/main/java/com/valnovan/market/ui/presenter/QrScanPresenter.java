/*
 * Sends one search request and splits the outcome: success reaches view.bossBossSearch with the
 * decoded BossBossSearchBean, and failure reaches view.fail with the response.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.view.QrScanView;
import com.valnovan.market.utils.NetEngine;

public class QrScanPresenter extends BasePresenter<QrScanView> {

    public void bossBossSearch(String keyWords,String seriesNo,String type){
        requestNormalData(NetEngine.getService().bossBossSearch(keyWords,seriesNo,type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean)res.getData());
                return false;
            }
        }, new OnFailListener() {
            @Override
            public void onFail(Res res) {
                view.fail((RES)res);
            }
        },true);
    }
}
