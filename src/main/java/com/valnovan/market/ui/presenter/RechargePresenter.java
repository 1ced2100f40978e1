/*
 * Presenter bound to RechargeView that adds no requests beyond BasePresenter.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.RechargeView;

public class RechargePresenter extends BasePresenter<RechargeView> {
}
