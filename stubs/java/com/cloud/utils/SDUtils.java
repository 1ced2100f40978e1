// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.os.Environment;

public class SDUtils {
    public static boolean ExistSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
