/*
 * Creates a purchase order and loads address and dictionary lists. Each call goes through
 * requestNormalData with the extra true argument. createOrder reports the whole response as RES,
 * and the two list calls pass raw ArrayList data.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.view.CreatePurchaseOrderView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CreatePurchaseOrderPresenter extends BasePresenter<CreatePurchaseOrderView> {
    /**
     * All eleven values are Strings forwarded unchanged and in this exact order, so a swapped
     * argument at a call site still compiles.
     */
    public void createOrder(String tradeSerialId, String taskNo, String orderType, String detailType, String purchaseCategory
            , String productId, String productSpec, String categoryId, String actualOrderPrice, String initialQuantity, String address) {
        requestNormalData(NetEngine.getService().createOrder(tradeSerialId, taskNo, orderType, detailType, purchaseCategory
                , productId, productSpec, categoryId, actualOrderPrice, initialQuantity, address), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.createOrder((RES) res);
                return false;
            }
        }, true);
    }

    public void addressList(String addressId) {
        requestNormalData(NetEngine.getService().addressList(addressId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.addressList((ArrayList) res.getData());
                return false;
            }
        }, true);
    }

    public void sysDict(String dictType) {
        requestNormalData(NetEngine.getService().sysDict(dictType), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // dictType is handed back with the list so that one view method can tell apart the
                // answers for different dictionary types requested in turn.
                view.sysDict((ArrayList) res.getData(), dictType);
                return false;
            }
        }, true);
    }
}
