/*
 * A list-based view that also receives task initialisation data through one extra callback.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.ui.bean.TaskInitBean;

/*------------------------------------本月委托单-----------------------------------*/

public interface CBelongTrustOrder2View extends RLRVView {
    void taskInit(TaskInitBean result);
}
