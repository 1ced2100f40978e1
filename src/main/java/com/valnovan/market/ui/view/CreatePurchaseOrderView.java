/*
 * Receives dictionary lists, the address list, and the outcome of creating an order.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.AddressBean;
import com.valnovan.market.ui.bean.SysDictBean;

import java.util.ArrayList;

/*------------------------------------创建采购单-----------------------------------*/

public interface CreatePurchaseOrderView extends BaseView {
    /**
     * The type string arrives alongside each dictionary list, so this one callback can tell apart
     * the results for different dictionary types.
     */
    void sysDict(ArrayList<SysDictBean> result, String type);

    void addressList(ArrayList<AddressBean> result);

    void createOrder(RES result);
}
