/*
 * Gives WebViewView a presenter with only BasePresenter's inherited behaviour.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.WebViewView;

public class WebViewPresenter extends BasePresenter<WebViewView> {
}
