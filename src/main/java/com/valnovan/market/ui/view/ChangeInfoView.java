/*
 * One callback reports the outcome of a boss update as a RES.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;

/*------------------------------------修改信息-----------------------------------*/

public interface ChangeInfoView extends BaseView {
    void orderBossUpdate(RES result);
}
