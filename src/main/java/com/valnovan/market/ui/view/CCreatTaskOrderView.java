package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

/*------------------------------------新建委托单-----------------------------------*/

public interface CCreatTaskOrderView extends BaseView {
}
