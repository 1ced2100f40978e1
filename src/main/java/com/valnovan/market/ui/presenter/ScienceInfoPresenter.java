/*
 * Fetches article pages, turning the inherited page and pageSize counters into strings, so page 3
 * with pageSize 20 is sent as "3" and "20".
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.ScienceInfoView;
import com.valnovan.market.utils.NetEngine;

public class ScienceInfoPresenter extends RLRVPresenter<ScienceInfoView> {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().msgArticleList(page + "",pageSize + ""));
    }
}
