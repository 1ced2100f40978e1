/*
 * Binds CMarketView to the shared BasePresenter base and adds no requests or state of its own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CMarketView;

public class CMarketPresenter extends BasePresenter<CMarketView> {

    public CMarketPresenter() {

    }
}
