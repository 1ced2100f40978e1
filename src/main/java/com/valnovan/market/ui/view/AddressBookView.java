/*
 * Extends the list-oriented RLRVView base and adds one callback that reports the outcome of an
 * address edit.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;

/*------------------------------------收货地址簿-----------------------------------*/
public interface AddressBookView extends RLRVView{
    void editAddress(RES result);
}
