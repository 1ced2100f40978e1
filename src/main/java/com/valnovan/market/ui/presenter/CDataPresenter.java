/*
 * Loads the report category list for one type and hands the raw list to
 * CDataView.reportCategoryList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CDataView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CDataPresenter extends BasePresenter<CDataView> {
    public void reportCategoryList(String type) {
        requestNormalData(NetEngine.getService().reportCategoryList(type), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The cast to a raw ArrayList leaves the element type unchecked until the view
                // reads the items.
                view.reportCategoryList((ArrayList)res.getData());
                return false;
            }
        });
    }
}
