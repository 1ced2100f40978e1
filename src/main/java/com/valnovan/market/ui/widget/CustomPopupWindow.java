package com.valnovan.market.ui.widget;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow around an inflated view. initPopupWindow's type: 0 fills the screen, 1 spans the
 * width below its anchor down to the bottom of the screen, 2 wraps its content (shown above the
 * anchor with showAsPopUp).
 */
public class CustomPopupWindow {
    private final View contentView;
    private PopupWindow mPopupWindow;
    private int type;
    /**
     * Whether a touch outside closes the popup. Must be set before initPopupWindow.
     */
    private boolean cancel = true;

    public CustomPopupWindow(View contentView) {
        this.contentView = contentView;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void initPopupWindow(int type) {
        this.type = type;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        mPopupWindow = new PopupWindow(contentView, type == 2 ? wrap : match, type == 2 ? wrap : match);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(cancel);
    }

    public PopupWindow getmPopupWindow() {
        return mPopupWindow;
    }

    public void showAsDropDown(View anchor) {
        if (type == 1) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopupWindow.setHeight(height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Shows the popup just above the anchor, its left edge on the anchor's, moved by x and y.
     */
    public void showAsPopUp(View anchor, int x, int y) {
        if (type == 1) mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + x,
                location[1] - contentView.getMeasuredHeight() + y);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
