// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** An image clipped to a circle. */
public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context c) {
        this(c, null);
    }

    public RoundImageView(Context c, AttributeSet a) {
        super(c, a);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View v, Outline o) {
                o.setOval(0, 0, v.getWidth(), v.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
