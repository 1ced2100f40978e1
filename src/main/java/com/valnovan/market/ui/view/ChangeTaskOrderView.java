/*
 * One callback reports the outcome of editing a task title.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

/*------------------------------------编辑委托单-----------------------------------*/

public interface ChangeTaskOrderView extends BaseView {
    void taskEditTitle(RES result);
}
