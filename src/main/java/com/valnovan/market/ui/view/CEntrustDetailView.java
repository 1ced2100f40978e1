package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

/*------------------------------------委托人详情-----------------------------------*/

public interface CEntrustDetailView extends BaseView {
}
