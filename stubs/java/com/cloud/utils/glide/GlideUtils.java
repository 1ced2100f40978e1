// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    /** A round avatar. */
    public static void lAvatar(Context c, String url, ImageView iv) {
        Glide.with(c).load(url).circleCrop().into(iv);
    }

    public static void lImg(Context c, String url, ImageView iv) {
        Glide.with(c).load(url).into(iv);
    }
}
