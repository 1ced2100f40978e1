// Small working replacement for EasySwipeMenu: child 0 is the content, the children after it form a menu that a left swipe reveals.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class EasySwipeMenuLayout extends ViewGroup {
    private final int slop;
    private boolean canLeftSwipe = true, dragging;
    private float downX, lastX;

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        View content = getChildAt(0);
        measureChild(content, widthSpec, heightSpec);
        int h = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int w = i == 0 ? r - l : c.getMeasuredWidth();
            c.layout(x, 0, x + w, c.getMeasuredHeight());
            x += w;
        }
    }

    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) w += getChildAt(i).getWidth();
        return w;
    }

    private boolean startsDrag(MotionEvent e) {
        if (!dragging && canLeftSwipe && Math.abs(e.getX() - downX) > slop) {
            dragging = true;
            setPressed(false);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            dragging = false;
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = lastX = e.getX();
            dragging = false;
        }
        if (action == MotionEvent.ACTION_MOVE && startsDrag(e)) {
            scrollTo(Math.max(0, Math.min(menuWidth(), (int) (getScrollX() + lastX - e.getX()))), 0);
        } else if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
            dragging = false;
        } else {
            super.onTouchEvent(e);
        }
        lastX = e.getX();
        return true;
    }
}
