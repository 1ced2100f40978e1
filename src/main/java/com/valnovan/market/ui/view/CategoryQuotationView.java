/*
 * One callback delivers a category's price detail as a list of MarketQuotationBean items.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.MarketQuotationBean;

import java.util.ArrayList;

/*------------------------------------品类行情-----------------------------------*/

public interface CategoryQuotationView extends BaseView {
    void priceCategoryDetail(ArrayList<MarketQuotationBean> result);
}
