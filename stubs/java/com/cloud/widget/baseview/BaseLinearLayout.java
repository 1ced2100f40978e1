// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseLinearLayout extends LinearLayout {
    public BaseLinearLayout(Context c) {
        super(c);
    }

    public BaseLinearLayout(Context c, AttributeSet a) {
        super(c, a);
    }
}
