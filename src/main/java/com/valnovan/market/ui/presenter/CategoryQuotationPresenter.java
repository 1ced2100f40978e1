/*
 * Loads the price detail of one category under one quote and passes the response data, as a raw
 * ArrayList, to view.priceCategoryDetail. The request goes through the inherited requestNormalData
 * with the extra true argument.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.inter.OnAcceptResListener;
import com.cloud.common.inter.Res;
import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CategoryQuotationView;
import com.valnovan.market.utils.NetEngine;

import java.util.ArrayList;

public class CategoryQuotationPresenter extends BasePresenter<CategoryQuotationView> {
    public void priceCategoryDetail(String categoryId, String quoteId) {
        requestNormalData(NetEngine.getService().priceCategoryDetail(categoryId, quoteId), new OnAcceptResListener() {
            @Override
            public boolean onResAccept(Res res) {
                view.priceCategoryDetail((ArrayList) res.getData());
                return false;
            }
        }, true);
    }
}
