/*
 * Declares the result callbacks a category-editing screen implements: a dictionary list, one
 * category's detail, and the outcome of adding a category.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.CategoryDetailBean;
import com.valnovan.market.ui.bean.SysDictBean;

import java.util.ArrayList;

public interface AddCategoryView extends BaseView{
    void sysDict(ArrayList<SysDictBean> result);

    void categoryDetail(CategoryDetailBean result);

    void categoryAdd(RES result);
}
