/*
 * List presenter for ReceiveEntrustView; its getData override sends no network request.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.ReceiveEntrustView;

public class ReceiveEntrustPresenter extends RLRVPresenter<ReceiveEntrustView> {
    @Override
    public void getData() {
    }

}
