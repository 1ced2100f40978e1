/*
 * Binds CCreatTaskOrderView to BasePresenter; the class declares nothing of its own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CCreatTaskOrderView;

public class CCreatTaskOrderPresenter extends BasePresenter<CCreatTaskOrderView> {
}
