/*
 * Binds CFarmerData2View to BasePresenter; the class declares nothing of its own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CFarmerData2View;

public class CFarmerData2Presenter extends BasePresenter<CFarmerData2View> {
}
