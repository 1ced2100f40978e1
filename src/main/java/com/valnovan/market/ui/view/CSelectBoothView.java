package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

/*------------------------------------摊位选择-----------------------------------*/

public interface CSelectBoothView extends BaseView {
}
