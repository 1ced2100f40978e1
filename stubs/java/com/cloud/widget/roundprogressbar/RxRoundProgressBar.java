// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget.roundprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A rounded horizontal bar filled to progress out of 100. */
public class RxRoundProgressBar extends View {
    private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG), fg = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public RxRoundProgressBar(Context c, AttributeSet a) {
        super(c, a);
        bg.setColor(0xFFEEEEEE);
        fg.setColor(0xFF22D59D);
    }

    public void setProgressBackgroundColor(int color) {
        bg.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        fg.setColor(color);
        invalidate();
    }

    public void setProgress(float p) {
        progress = Math.max(0, Math.min(100, p));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas c) {
        float h = getHeight(), r = h / 2;
        c.drawRoundRect(0, 0, getWidth(), h, r, r, bg);
        if (progress > 0) c.drawRoundRect(0, 0, Math.max(h, getWidth() * progress / 100), h, r, r, fg);
    }
}
