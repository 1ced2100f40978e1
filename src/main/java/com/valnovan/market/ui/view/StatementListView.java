/*
 * Adds no methods, so only the RLRVView contract applies.
 */
package com.valnovan.market.ui.view;

import com.cloud.common.mvp.RLRVView;

public interface StatementListView extends RLRVView {
}
