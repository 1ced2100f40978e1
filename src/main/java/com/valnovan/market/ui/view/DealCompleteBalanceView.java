package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;

/*------------------------------------账户明细（已完成）-----------------------------------*/

public interface DealCompleteBalanceView extends RLRVView {

}
