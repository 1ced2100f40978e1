/*
 * A list-based view whose one extra callback receives completed task orders as an RLRES.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RLRES;

/*------------------------------------委托单操作-----------------------------------*/

public interface CTaskOrderDetail4View extends RLRVView {
    void completeTaskOrderList(RLRES result);
}
