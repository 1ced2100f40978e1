package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;

/*------------------------------------待办委托单-----------------------------------*/

public interface CTaskOrderView extends RLRVView {
}
