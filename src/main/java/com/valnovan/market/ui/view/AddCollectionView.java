/*
 * Supports a search-then-add flow: a boss search result or a search failure, a member query
 * result, and the outcome of adding an agent.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.bean.BossMemberSearchBean;

public interface AddCollectionView extends BaseView{

    void bossBossSearch(BossBossSearchBean result);

    /**
     * This failure callback takes no argument, so the implementer gets no server response to show.
     */
    void bossSearchFail();

    void bossMemberQuery(BossMemberSearchBean result);

    void bossAgentAdd(RES result);

}
