// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
