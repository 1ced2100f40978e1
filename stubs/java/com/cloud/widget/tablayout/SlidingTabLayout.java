// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cloud.widget.tablayout.listener.OnTabSelectListener;

/** A row of tabs, one per page title of a ViewPager's adapter, underlining the current page. */
public class SlidingTabLayout extends LinearLayout {
    private final Paint line = new Paint();
    private ViewPager pager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context c, AttributeSet a) {
        super(c, a);
        setWillNotDraw(false);
        line.setColor(0xFF22D59D);
    }

    public void setOnTabSelectListener(OnTabSelectListener l) {
        listener = l;
    }

    public void setViewPager(ViewPager vp) {
        pager = vp;
        removeAllViews();
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            final int pos = i;
            TextView tv = new TextView(getContext());
            tv.setText(vp.getAdapter().getPageTitle(i));
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                if (pager.getCurrentItem() == pos) {
                    if (listener != null) listener.onTabReselect(pos);
                } else {
                    pager.setCurrentItem(pos);
                    if (listener != null) listener.onTabSelect(pos);
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        update();
    }

    private void update() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            boolean on = i == pager.getCurrentItem();
            tv.setTextColor(on ? Color.BLACK : Color.GRAY);
            tv.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas c) {
        View tab = pager == null ? null : getChildAt(pager.getCurrentItem());
        if (tab != null) {
            float h = 3 * getResources().getDisplayMetrics().density, w = tab.getWidth() / 4f;
            c.drawRect(tab.getLeft() + w, getHeight() - h, tab.getRight() - w, getHeight(), line);
        }
    }
}
