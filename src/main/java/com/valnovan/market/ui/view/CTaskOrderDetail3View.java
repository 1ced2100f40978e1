/*
 * Only two outcomes are reported here: a task pre-confirm and adding an agent to the task.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

/*------------------------------------委托单操作-----------------------------------*/

public interface CTaskOrderDetail3View extends BaseView {
    void taskPreConfirm(RES result);

    void taskAgentAdd(RES result);
}
