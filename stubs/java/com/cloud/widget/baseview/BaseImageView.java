// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget.baseview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BaseImageView extends AppCompatImageView {
    public BaseImageView(Context c) {
        super(c);
    }

    public BaseImageView(Context c, AttributeSet a) {
        super(c, a);
    }
}
