/*
 * Loads dictionary entries and category details, and creates or edits categories, handing each
 * server reply to AddCategoryView. Every method builds a call from NetEngine.getService(), runs it
 * through the inherited requestNormalData, and in the accept callback casts the reply to the type
 * the view expects. Adding and editing both report back through view.categoryAdd, so the view
 * cannot tell from the callback alone which one ran.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.CategoryDetailBean;
import com.valnovan.market.ui.view.AddCategoryView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class AddCategoryPresenter extends BasePresenter<AddCategoryView> {
    public void sysDict(String dictType) {
        requestNormalData(NetEngine.getService().sysDict(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Raw cast: the list's element type is not checked here, so a wrong element type
                // only shows up later when the view reads the items.
                view.sysDict((ArrayList)res.getData());
                return false;
            }
        }, true);
    }

    public void categoryAdd(String name, String parentId, String unit, String price, String remark, String image, String sort, String status) {
        requestNormalData(NetEngine.getService().categoryAdd(name, parentId, unit, price, remark, image, sort, status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES)res);
                return false;
            }
        }, true);
    }

    public void categoryEdit(String id, String name, String parentId, String unit, String price, String remark, String image, String sort, String status) {
        requestNormalData(NetEngine.getService().categoryEdit(id, name, parentId, unit, price, remark, image, sort, status), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // Edit results reuse the add callback, so the view has to keep track of whether it
                // started an edit or an add.
                view.categoryAdd((RES)res);
                return false;
            }
        }, true);
    }

    public void categoryDetail(String id) {
        requestNormalData(NetEngine.getService().categoryDetail(id), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryDetail((CategoryDetailBean)res.getData());
                return false;
            }
        });
    }
}
