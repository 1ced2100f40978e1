/*
 * Loads the price category list for a market quotation screen, filtered by a buy flag, and passes
 * it to a MarketQuotationView.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.MarketQuotationView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class MarketQuotationPresenter extends BasePresenter<MarketQuotationView> {


    public void priceCategoryList(String buyFlagEnum) {
        requestNormalData(NetEngine.getService().priceCategoryList(buyFlagEnum), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                // The data is cast to a raw ArrayList, so element types are not checked here and
                // are left to the view.
                view.priceCategoryList((ArrayList)res.getData());
                return false;
            }
        } , true);
    }

}
