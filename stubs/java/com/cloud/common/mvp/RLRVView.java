// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.common.mvp;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** A list screen: request parameters, a fresh adapter, and rows to show (appended when isLoadMore). */
public interface RLRVView extends BaseView {
    /** Generic so presenters may assign it without a cast; screens override it returning Object. */
    <T> T getParams_2();

    BaseQuickAdapter getAdapter();

    void bindData(Object data, boolean isLoadMore);
}
