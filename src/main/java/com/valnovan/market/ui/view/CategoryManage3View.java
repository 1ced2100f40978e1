/*
 * One callback delivers the category list as CategoryListBean items.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.CategoryListBean;

import java.util.ArrayList;

/*------------------------------------品类(市场)-----------------------------------*/
public interface CategoryManage3View extends BaseView{
    void categoryList(ArrayList<CategoryListBean> result);
}
