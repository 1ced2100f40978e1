/*
 * Receives one day's flow index data and, separately, the outcome of deleting a flow task.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.BaseView;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.FlowIndexDayBean;

/*------------------------------------买水果-----------------------------------*/

public interface BuyTallyView extends BaseView {
    void flowIndexDay(FlowIndexDayBean result);

    void flowTaskDel(RES result);
}
