/*
 * Requests the category tree and passes the payload to SelectCategoryView.categoryTree as a raw
 * ArrayList.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.SelectCategoryView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class SelectCategoryPresenter extends BasePresenter<SelectCategoryView> {

    public void categoryTree(){
        requestNormalData(NetEngine.getService().categoryTree(), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // If the payload is not an ArrayList the cast throws ClassCastException before the
                // view is called.
                view.categoryTree((ArrayList)res.getData());
                return false;
            }
        },true);
    }
}
