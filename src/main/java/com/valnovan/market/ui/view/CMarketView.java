package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

/*------------------------------------市场详情-----------------------------------*/

public interface CMarketView extends BaseView {
}
