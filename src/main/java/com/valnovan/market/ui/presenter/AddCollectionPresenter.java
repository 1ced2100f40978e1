/*
 * Each method sends one request through the inherited requestNormalData and forwards the cast
 * reply to AddCollectionView; the calls share no state in this class, so the presenter imposes no
 * order on them.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.OnFailListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.BossMemberSearchBean;
import com.valnovan.market.ui.view.AddCollectionView;
import com.valnovan.market.utils.NetEngine;

/**
 * Searches bosses, adds one as a collector and queries one boss's members for AddCollectionView.
 */
public class AddCollectionPresenter extends BasePresenter<AddCollectionView> {
    public void bossBossSearch(String keyWords, String timeType, String bossName) {
        requestNormalData(NetEngine.getService().bossBossSearch(keyWords, timeType, bossName), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean) res.getData());
                return false;
            }
        }, new OnFailListener() {
            // Only the boss search passes an OnFailListener, so a failed search reaches the view
            // as bossSearchFail; failures of the other two calls produce no view callback from
            // this class.
            @Override
            public void onFail(Res res) {
                view.bossSearchFail();
            }
        }, true);
    }

    public void bossAgentAdd(String bossId, String inviteeId, String inviteeType) {
        requestNormalData(NetEngine.getService().bossAgentAdd(bossId, inviteeId, inviteeType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The whole reply is cast to RES rather than its data, so the view receives the
                // reply object itself.
                view.bossAgentAdd((RES) res);
                return false;
            }
        }, true);
    }

    /**
     * page and pageSize arrive already as strings and are passed through unchanged, unlike the
     * list presenters that build them from inherited int counters.
     */
    public void bossMemberQuery(String keyWords, String bossId, String page, String pageSize) {
        requestNormalData(NetEngine.getService().bossMemberQuery(keyWords, bossId, page, pageSize), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossMemberQuery((BossMemberSearchBean) res.getData());
                return false;
            }
        });
    }
}
