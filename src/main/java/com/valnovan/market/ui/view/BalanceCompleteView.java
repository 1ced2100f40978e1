package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

/*------------------------------------~账户明细（已完成）-----------------------------------*/

public interface BalanceCompleteView extends BaseView {
}
