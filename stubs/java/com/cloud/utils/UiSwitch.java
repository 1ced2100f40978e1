// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Starts screens, with a Bundle as the extras and optionally for a result. */
public class UiSwitch {
    public static void single(Context c, Class<?> to) {
        bundle(c, to, null);
    }

    public static void bundle(Context c, Class<?> to, Bundle b) {
        c.startActivity(intent(c, to, b));
    }

    public static void singleRes(Activity a, Class<?> to, int requestCode) {
        bundleRes(a, to, null, requestCode);
    }

    public static void bundleRes(Activity a, Class<?> to, Bundle b, int requestCode) {
        a.startActivityForResult(intent(a, to, b), requestCode);
    }

    private static Intent intent(Context c, Class<?> to, Bundle b) {
        Intent i = new Intent(c, to);
        if (b != null) i.putExtras(b);
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }
}
