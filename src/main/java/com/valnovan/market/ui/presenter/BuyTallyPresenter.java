/*
 * Loads one day's flow index for a query date and deletes flow tasks by id, forwarding each reply
 * to BuyTallyView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.FlowIndexDayBean;
import com.valnovan.market.ui.view.BuyTallyView;
import com.valnovan.market.utils.NetEngine;

public class BuyTallyPresenter extends BasePresenter<BuyTallyView> {
    public void flowIndexDay(String queryDate) {
        requestNormalData(NetEngine.getService().flowIndexDay(queryDate), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // queryDate is not parsed or reformatted here; it goes to the service exactly as
                // the caller passes it.
                view.flowIndexDay((FlowIndexDayBean)res.getData());
                return false;
            }
        }, true);
    }

    public void flowTaskDel(String id) {
        requestNormalData(NetEngine.getService().flowTaskDel(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The presenter does not reload the day's data after a delete, so any refresh is
                // left to the view.
                view.flowTaskDel((RES)res);
                return false;
            }
        }, true);
    }
}
