/*
 * Backs an income ledger screen with three independent requests: a date-bounded income list,
 * deletion of one entry by id, and a customer list. Each success goes to a matching SellTallyView
 * method. The class keeps no state between calls, so none of the three depends on another's
 * result.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.IncomeListBean;
import com.valnovan.market.ui.view.SellTallyView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class SellTallyPresenter extends BasePresenter<SellTallyView> {

    /**
     * startTime and endTime go to the service as given; their format is not checked here.
     */
    public void incomeList(String startTime,String endTime){
        requestNormalData(NetEngine.getService().incomeList(startTime,endTime), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeList((IncomeListBean)res.getData());
                return false;
            }
        },true);
    }

    public void incomeDelete(String id){
        requestNormalData(NetEngine.getService().incomeDelete(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.incomeDelete((RES)res);
                return false;
            }
        },true);
    }

    public void customerList(){
        // Only this request omits the trailing true flag, using the two-argument requestNormalData
        // overload.
        requestNormalData(NetEngine.getService().customerList(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.customerList((ArrayList)res.getData());
                return false;
            }
        });
    }
}
