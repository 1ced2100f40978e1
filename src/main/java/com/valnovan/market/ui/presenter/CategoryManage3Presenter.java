/*
 * Fetches a category list either by task number or by a staff user, create time and series filter.
 * Both results go to view.categoryList as a raw ArrayList, so the view gets one callback for both
 * sources and must track which one it asked for. flowCategoryList passes its flag through as
 * given, whereas CategoryManage2Presenter sends an empty string in that position.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CategoryManage3View;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CategoryManage3Presenter extends BasePresenter<CategoryManage3View> {
    public void categoryList(String taskNo) {
        requestNormalData(NetEngine.getService().categoryList(taskNo), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryList((ArrayList) res.getData());
                return false;
            }
        });
    }

    public void flowCategoryList(String staffUserId, String createTime, String seriesNo, String flag) {
        requestNormalData(NetEngine.getService().flowCategoryList(staffUserId, createTime, seriesNo, flag), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.categoryList((ArrayList) res.getData());
                return false;
            }
        });
    }
}
