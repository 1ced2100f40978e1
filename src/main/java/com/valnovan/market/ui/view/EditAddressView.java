/*
 * Three callbacks report the outcomes of adding, editing and deleting an address, each as a RES.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

/*------------------------------------收货地址簿-----------------------------------*/
public interface EditAddressView extends BaseView{
    void addAddress(RES result);

    void editAddress(RES result);

    void deleteAddress(RES result);
}
