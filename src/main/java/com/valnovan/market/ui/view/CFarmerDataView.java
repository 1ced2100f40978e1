package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;

/*------------------------------------代办人数据-----------------------------------*/

public interface CFarmerDataView extends BaseView {
}
