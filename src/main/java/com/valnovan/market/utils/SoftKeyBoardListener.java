package com.valnovan.market.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Reports the soft keyboard opening and closing, seen as the window's visible height shrinking or
 * growing by more than 200 px. The height passed is that change.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        View root = activity.getWindow().getDecorView();
        int[] visible = {0};
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            root.getWindowVisibleDisplayFrame(r);
            int height = r.height();
            if (visible[0] == 0) {
                visible[0] = height;
                return;
            }
            if (visible[0] - height > 200) {
                listener.keyBoardShow(visible[0] - height);
            } else if (height - visible[0] > 200) {
                listener.keyBoardHide(height - visible[0]);
            } else {
                return;
            }
            visible[0] = height;
        });
    }
}
