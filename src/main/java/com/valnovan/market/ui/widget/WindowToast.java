package com.valnovan.market.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovan.market.R;

/**
 * A pushed message shown as a banner across the top of the screen for a few seconds.
 */
public class WindowToast {

    public static void showToast(Context context, String title, String text) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_window_toast, null);
        ((TextView) view.findViewById(R.id.tv_window_toast_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_window_toast_text)).setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }
}
