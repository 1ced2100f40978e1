/*
 * One callback that hands the implementer a list of MarketQuotationBean entries.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.MarketQuotationBean;

import java.util.ArrayList;

public interface MarketQuotationView extends BaseView {

    void priceCategoryList(ArrayList<MarketQuotationBean> data);
}
