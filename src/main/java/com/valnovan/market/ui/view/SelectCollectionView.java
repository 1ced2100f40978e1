/*
 * Extends RLRVView with callbacks for a list of BossAgentBean entries and for the RES result of
 * bossAgentRemove.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossAgentBean;

import java.util.ArrayList;

public interface SelectCollectionView extends RLRVView{

    void feeFlowUserList(ArrayList<BossAgentBean> data);

    void bossAgentRemove(RES res);
}
