/*
 * Extends RLRVView with one callback that takes a RES result.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;
import com.valnovan.market.constants.RES;

public interface RecycleBinView extends RLRVView{

    void orderRecycleCancel(RES res);
}
