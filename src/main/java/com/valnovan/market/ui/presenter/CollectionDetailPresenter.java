/*
 * Runs a keyword search scoped by bossId and bossType, and adds or edits agent records. The search
 * passes its BossBossSearchBean data to the view; add and edit pass the whole response as RES.
 * Only the add and edit calls give requestNormalData the extra true argument.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.view.CollectionDetailView;
import com.valnovan.market.utils.NetEngine;

public class CollectionDetailPresenter extends BasePresenter<CollectionDetailView> {
    public void bossBossSearch(String keyWords, String bossId, String bossType) {
        requestNormalData(NetEngine.getService().bossBossSearch(keyWords, bossId, bossType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossBossSearch((BossBossSearchBean) res.getData());
                return false;
            }
        });
    }

    /**
     * Add takes bossId before inviteeId, while edit below takes inviteeId before bossId; all are
     * Strings, so swapped arguments at a call site compile without error.
     */
    public void bossAgentAdd(String bossId, String inviteeId, String inviteeType) {
        requestNormalData(NetEngine.getService().bossAgentAdd(bossId, inviteeId, inviteeType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossAgentAdd((RES) res);
                return false;
            }
        }, true);
    }

    public void bossAgentEdit(String inviteeId, String bossId, String remark) {
        requestNormalData(NetEngine.getService().bossAgentEdit(inviteeId, bossId, remark), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossAgentEdit((RES) res);
                return false;
            }
        }, true);
    }
}
