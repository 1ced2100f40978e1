/*
 * Binds CSelectBoothView to the shared BasePresenter base and adds no requests or state of its
 * own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.CSelectBoothView;

public class CSelectBoothPresenter extends BasePresenter<CSelectBoothView> {

    public CSelectBoothPresenter() {

    }
}
