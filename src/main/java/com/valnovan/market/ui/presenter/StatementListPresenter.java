/*
 * Pages through the order index list; it extends the raw RLRVPresenter type, so no view type is
 * fixed at compile time.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.utils.NetEngine;

public class StatementListPresenter extends RLRVPresenter {
    @Override
    public void getData() {
        requestNormalListData(NetEngine.getService().orderIndexList(page + "",pageSize + ""));
    }
}
