/*
 * Receives a temp detail bean and, separately, the outcome of an order edit.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.TempDetailBean;

/*------------------------------------编辑-----------------------------------*/

public interface EditDealView extends BaseView {
    void tempDetail(TempDetailBean result);

    void orderEdit(RES result);
}
