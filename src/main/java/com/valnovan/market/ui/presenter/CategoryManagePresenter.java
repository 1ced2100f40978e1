/*
 * Manages the categories attached to either a task or a staff member: loading the initial list,
 * adding entries and removing them. The methods come in task and staff pairs that share a view
 * callback, so view.categoryInit, categoryAdd and categoryRemove each serve both variants. None of
 * these calls pass the extra boolean argument that other presenters give requestNormalData.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.CategoryManageView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CategoryManagePresenter extends BasePresenter<CategoryManageView> {
    public void categoryInit(String taskNo) {
        requestNormalData(NetEngine.getService().categoryInit(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryInit((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void staffCategoryInit(String staffId) {
        requestNormalData(NetEngine.getService().staffCategoryInit(staffId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryInit((ArrayList) res.getData());
                return false;
            }
        });
    }

    /**
     * Adds a category by name to a task, forwarding sort as given. The result goes to the same
     * view.categoryAdd that staffCategoryAdd uses.
     */
    public void categoryAdd(String taskNo, String categoryName, String sort) {
        requestNormalData(NetEngine.getService().categoryAdd(taskNo, categoryName, sort), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        });
    }

    public void staffCategoryAdd(String staffId, String categoryId) {
        requestNormalData(NetEngine.getService().staffCategoryAdd(staffId, categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        });
    }

    /**
     * Removal by task also sends sort, while the staff variant below needs only staffId and
     * categoryId. Both report through view.categoryRemove.
     */
    public void categoryRemove(String taskNo, String categoryId, String sort) {
        requestNormalData(NetEngine.getService().categoryRemove(taskNo, categoryId, sort), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryRemove((RES) res);
                return false;
            }
        });
    }

    public void staffCategoryDelete(String staffId, String categoryId) {
        requestNormalData(NetEngine.getService().staffCategoryDelete(staffId, categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryRemove((RES) res);
                return false;
            }
        });
    }

}
