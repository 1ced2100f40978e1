/*
 * Fetches a list of people for a selection screen from one of three endpoints. Each endpoint is
 * filtered by a name or keyword plus one scoping id. All three results go to the same
 * view.bossList callback as a raw ArrayList, so the view handles each list the same way whichever
 * query produced it.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CSelectPersonView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CSelectPersonPresenter extends BasePresenter<CSelectPersonView> {

    public CSelectPersonPresenter() {

    }

    /**
     * keyword and workplaceId are passed through as given, so null or empty values reach the
     * service unchanged.
     */
    public void bossList(String keyword, String workplaceId) {
        requestNormalData(NetEngine.getService().bossList(keyword, workplaceId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Staff are looked up by name within one taskNo, and the result arrives through bossList like
     * the boss search does, so its elements must be readable by the same view code.
     */
    public void bossStaffList(String staffName, String taskNo) {
        requestNormalData(NetEngine.getService().bossStaffList(staffName, taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                //一样的
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Staff are looked up by name under one partnerId, and the result goes to the same bossList
     * callback as the two queries above.
     */
    public void incomeStaffList(String staffName, String partnerId) {
        requestNormalData(NetEngine.getService().incomeStaffList(staffName, partnerId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.bossList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
