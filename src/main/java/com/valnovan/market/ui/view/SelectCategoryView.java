/*
 * One callback, categoryTree, that receives a list of SelectCategoryBean entries.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.SelectCategoryBean;

import java.util.ArrayList;

public interface SelectCategoryView extends BaseView {

    void categoryTree(ArrayList<SelectCategoryBean> data);
}
