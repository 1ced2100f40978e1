/*
 * Binds CFarmerDataView to BasePresenter; the class declares nothing of its own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CFarmerDataView;

public class CFarmerDataPresenter extends BasePresenter<CFarmerDataView> {
}
