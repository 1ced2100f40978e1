// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/** Fluent dialog over a layout: init, setContentView, set texts/listeners, show. */
public class DialogHelper {
    public Dialog dialog;
    private View root;
    private int gravity;

    public DialogHelper init(Context c, int gravity) {
        this.gravity = gravity;
        dialog = new Dialog(c);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return this;
    }

    public DialogHelper setContentView(int layout) {
        return setContentView(LayoutInflater.from(dialog.getContext()).inflate(layout, null));
    }

    public DialogHelper setContentView(View v) {
        root = v;
        dialog.setContentView(v);
        return this;
    }

    public <T extends View> T getView(int id) {
        return root.findViewById(id);
    }

    public DialogHelper setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public DialogHelper setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
        return this;
    }

    /** A tap closes the dialog, then runs l (if any). */
    public DialogHelper setOnClickListener(int id, View.OnClickListener l) {
        getView(id).setOnClickListener(v -> {
            dismiss();
            if (l != null) l.onClick(v);
        });
        return this;
    }

    public DialogHelper setGone(int id, boolean gone) {
        getView(id).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogHelper setVisible(int id, boolean visible) {
        return setGone(id, !visible);
    }

    public DialogHelper cancelOutside(boolean b) {
        dialog.setCanceledOnTouchOutside(b);
        return this;
    }

    public DialogHelper setCancle(boolean b) {
        dialog.setCancelable(b);
        return this;
    }

    public DialogHelper show() {
        dialog.show();
        Window w = dialog.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        w.setGravity(gravity);
        int width = gravity == Gravity.CENTER ? (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.85f)
                : WindowManager.LayoutParams.MATCH_PARENT;
        w.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
