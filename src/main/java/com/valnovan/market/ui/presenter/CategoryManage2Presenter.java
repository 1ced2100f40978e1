/*
 * Drives a category list screen that can show one of three lists and can also add or delete
 * categories. The inherited list machinery calls getData, which reads filter values from the
 * view's parameter map and picks the endpoint. The add and delete methods each forward a single
 * call and report the whole response to the view. Both add paths report through view.categoryAdd.
 */
package com.valnovan.market.ui.presenter;

import android.text.TextUtils;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.CategoryManage2View;
import com.valnovan.market.utils.NetEngine;

import java.util.Map;

public class CategoryManage2Presenter extends RLRVPresenter<CategoryManage2View> {
    @Override
    public void getData() {
        Map<String, String> map = (Map<String, String>) view.getParams_2();
        String categoryName = map.get("categoryName");
        String taskNo = map.get("taskNo");
        String staffId = map.get("staffId");
        String flag = map.get("flag");
        String staffUserId = map.get("staffUserId");
        String createTime = map.get("createTime");
        String seriesNo = map.get("seriesNo");
        // Branch order matters: flag "4" wins even when staffId is set, so a map holding flag "4"
        // and staffId "7" loads the flow list. TextUtils.equals accepts a null flag, and a key
        // absent from the map reads as null.
        if (TextUtils.equals("4", flag)) {
            requestNormalListData(NetEngine.getService().flowCategoryList(staffUserId, createTime, seriesNo, ""));
        } else if (TextUtils.isEmpty(staffId)) {
            // Reached when staffId is null or empty; the inherited page counter is sent as text,
            // together with a fixed "10000" in place of pageSize.
            requestNormalListData(NetEngine.getService().categoryList(taskNo, categoryName, page + "", "10000"));
        } else {
            requestNormalListData(NetEngine.getService().staffCategoryList(staffId));
        }
    }

    public void categoryDelete(String categoryId) {
        requestNormalData(NetEngine.getService().categoryDelete(categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryDelete((RES) res);
                return false;
            }
        }, true);
    }


    public void staffCategoryAdd(String staffId, String categoryId) {
        requestNormalData(NetEngine.getService().staffCategoryAdd(staffId, categoryId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        }, true);
    }

    public void categoryAdd(String taskNo, String categoryName, String sort) {
        requestNormalData(NetEngine.getService().categoryAdd(taskNo, categoryName, sort), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryAdd((RES) res);
                return false;
            }
        }, true);
    }
}
