/*
 * Receives a boss search result, plus add and edit outcomes for agents and, separately, add and
 * edit outcomes for partners.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;

/*------------------------------------收款单详情-----------------------------------*/
public interface CollectionDetailView extends BaseView{
    void bossAgentAdd(RES result);

    void bossAgentEdit(RES result);

    void bossBossSearch(BossBossSearchBean result);

    void bossPartnerAdd(RES result);

    void bossPartnerEdit(RES result);
}
