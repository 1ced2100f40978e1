// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/** The progress dialog shown while a request runs. */
public class Dialog {
    private static android.app.Dialog progress;

    public static void showProgressingDialog(Context c) {
        if (!(c instanceof Activity) || ((Activity) c).isFinishing() || (progress != null && progress.isShowing())) return;
        progress = new android.app.Dialog(c);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(new ProgressBar(c));
        progress.setCanceledOnTouchOutside(false);
        progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progress.show();
    }

    public static void dismissProgressDialog() {
        if (progress != null && progress.isShowing()) progress.dismiss();
        progress = null;
    }
}
