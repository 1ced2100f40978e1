// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    public MySwipeRefreshLayout(Context c) {
        super(c);
    }

    public MySwipeRefreshLayout(Context c, AttributeSet a) {
        super(c, a);
    }
}
