// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    public static Bitmap getLocalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
