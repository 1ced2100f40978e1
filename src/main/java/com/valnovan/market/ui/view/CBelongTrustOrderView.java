/*
 * A list-based view with one extra callback for the outcome of a task pre-confirm.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;

/*------------------------------------本月委托单-----------------------------------*/

public interface CBelongTrustOrderView extends RLRVView {
    void taskPreConfirm(RES result);
}
