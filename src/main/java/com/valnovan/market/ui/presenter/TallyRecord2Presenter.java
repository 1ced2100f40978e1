/*
 * Presenter that requests the flow index log list for a token and hands the response data, cast to
 * FlowIndexDayBean, to TallyRecord2View.flowIndexLogList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.bean.FlowIndexDayBean;
import com.valnovan.market.ui.view.TallyRecord2View;
import com.valnovan.market.utils.NetEngine;

public class TallyRecord2Presenter extends BasePresenter<TallyRecord2View> {

    public void flowIndexLogList(String token) {
        // The token comes from the caller and is passed straight through; it is not read from
        // stored state.
        requestNormalData(NetEngine.getService().flowIndexLogList(token), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.flowIndexLogList((FlowIndexDayBean)res.getData());
                return false;
            }
        }, true);
    }
}
