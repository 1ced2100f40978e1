/*
 * Binds FarmerMineView to the base presenter with no requests of its own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.FarmerMineView;

public class FarmerMinePresenter extends BasePresenter<FarmerMineView> {
    public FarmerMinePresenter() {
    }
}
