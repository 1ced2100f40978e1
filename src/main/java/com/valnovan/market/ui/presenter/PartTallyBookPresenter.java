/*
 * Shows and deletes a tally book income record by id, and adds a staff expense entry, for a
 * PartTallyBookView. The detail arrives as an IncomeDetailBean, while delete and add pass the view
 * the whole RES.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.IncomeDetailBean;
import com.valnovan.market.ui.view.PartTallyBookView;
import com.valnovan.market.utils.NetEngine;

public class PartTallyBookPresenter extends BasePresenter<PartTallyBookView> {

    public void incomeDetail(String id) {
        requestNormalData(NetEngine.getService().incomeDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeDetail((IncomeDetailBean) res.getData());
                return false;
            }
        } , true);
    }

    /**
     * Deleting does not refresh the detail, so any reload after a delete is up to the view.
     */
    public void incomeDelete(String id) {
        requestNormalData(NetEngine.getService().incomeDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeDelete((RES) res);
                return false;
            }
        } , true);
    }

    /**
     * staffId and expend are sent as strings with no format check here. Unlike the other two
     * calls, this one passes no trailing true flag.
     */
    public void incomeStaffAdd(String staffId, String expend) {
        requestNormalData(NetEngine.getService().incomeStaffAdd(staffId, expend), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeStaffAdd((RES) res);
                return false;
            }
        });
    }

}
