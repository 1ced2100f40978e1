package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

/*------------------------------------账户明细（全部）-----------------------------------*/

public interface BalanceChildView extends BaseView {
}
