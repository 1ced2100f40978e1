/*
 * One callback hands the implementing screen a weight reading as a WeightBean.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.ui.bean.WeightBean;

/*------------------------------------获取重量-----------------------------------*/

public interface CBalanceView extends BaseView {
    void getWeight(WeightBean result);
}
