/*
 * Ties AboutUsView to BasePresenter; the empty body adds no requests of its own.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.BasePresenter;
import com.valnovan.market.ui.view.AboutUsView;

public class AboutUsPresenter extends BasePresenter<AboutUsView> {
}
