/*
 * Receives the initial category list through categoryInit, then the outcomes of adding and
 * removing a category.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.CategoryListBean;

import java.util.ArrayList;

/*------------------------------------品类管理-----------------------------------*/
public interface CategoryManageView extends BaseView {
    void categoryInit(ArrayList<CategoryListBean> result);

    void categoryAdd(RES result);

    void categoryRemove(RES result);
}
