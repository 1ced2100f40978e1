/*
 * Binds BalanceChildView to BasePresenter; the class declares nothing of its own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.BalanceChildView;

public class BalanceChildPresenter extends BasePresenter<BalanceChildView> {
}
