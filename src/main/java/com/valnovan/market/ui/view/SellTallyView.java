/*
 * Callbacks that receive a single IncomeListBean, a list of CustomListBean entries, and the RES
 * result of incomeDelete.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.CustomListBean;
import com.valnovan.market.ui.bean.IncomeListBean;

import java.util.ArrayList;

public interface SellTallyView extends BaseView {

    /**
     * The whole income data arrives as one bean, not as an ArrayList.
     */
    void incomeList(IncomeListBean data);

    void incomeDelete(RES res);

    void customerList(ArrayList<CustomListBean> data);
}
