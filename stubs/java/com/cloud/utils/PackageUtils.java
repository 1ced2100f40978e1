// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class PackageUtils {
    public static String getAppVersionName(Context c) {
        PackageInfo i = info(c);
        return i == null ? "" : i.versionName;
    }

    public static int getAppVersionCode(Context c) {
        PackageInfo i = info(c);
        return i == null ? 0 : i.versionCode;
    }

    /** Hands an APK to the system installer. */
    public static void install(Context c, File apk) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        c.startActivity(i);
    }

    private static PackageInfo info(Context c) {
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
