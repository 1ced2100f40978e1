/*
 * Callbacks that receive a CustomListBean list, two lists of plain strings, and RES results from
 * customerAdd and incomeCreate.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.CustomListBean;

import java.util.ArrayList;

public interface TallySellView extends BaseView {
    void customerList(ArrayList<CustomListBean> data);

    void customerAdd(RES res);

    /**
     * This and incomeAddressList both pass bare strings rather than beans.
     */
    void incomeCategoryList(ArrayList<String> data);

    void incomeAddressList(ArrayList<String> data);

    void incomeCreate(RES res);
}
