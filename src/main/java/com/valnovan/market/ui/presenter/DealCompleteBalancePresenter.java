/*
 * Ties a DealCompleteBalanceView to the RLRVPresenter list base and overrides its getData hook
 * without issuing any request.
 */
package com.valnovan.market.ui.presenter;

import com.cloud.common.mvp.RLRVPresenter;
import com.valnovan.market.ui.view.DealCompleteBalanceView;

public class DealCompleteBalancePresenter extends RLRVPresenter<DealCompleteBalanceView> {
    @Override
    public void getData() {

    }


}
