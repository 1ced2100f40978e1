/*
 * Covers two record sets: cash entries (list, create, remove) and customers (list, add, remove),
 * with each change reported as a RES.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.CashListBean;
import com.valnovan.market.ui.bean.CustomListBean;

import java.util.ArrayList;

/*------------------------------------现结记账-----------------------------------*/

public interface CashTallyView extends BaseView {
    /**
     * The cash list arrives as one bean, while the customer list arrives as an ArrayList of items.
     */
    void cashList(CashListBean result);

    void cashCreate(RES result);

    void cashRemove(RES result);

    void customerList(ArrayList<CustomListBean> result);

    void customerAdd(RES result);

    void customerRemove(RES result);
}
