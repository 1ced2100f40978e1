// Replaces the maker's framework com.cloud (not served), written from its callers.
package com.cloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;

/** Picks photos (result code 2) and crops one (result code 1003, output at cropImagePath). */
public class ImageSelectorUtils {
    /** A camera shot waiting to be cropped; null when none was taken. */
    public static File tempFile;
    public static String cropImagePath;

    public static void selectMultiPhoto(Activity a, int max) {
        PictureSelector.create(a).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE)
                .selectionMode(PictureConfig.MULTIPLE).maxSelectNum(max).forResult(2);
    }

    public static void crop(Activity a, String path, int aspectX, int aspectY, int outX, int outY, boolean scale) {
        File out = new File(a.getExternalCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        cropImagePath = out.getAbsolutePath();
        Intent i = new Intent("com.android.camera.action.CROP").setDataAndType(Uri.fromFile(new File(path)), "image/*")
                .putExtra("crop", "true").putExtra("aspectX", aspectX).putExtra("aspectY", aspectY)
                .putExtra("outputX", outX).putExtra("outputY", outY).putExtra("scale", scale)
                .putExtra("return-data", false).putExtra("output", Uri.fromFile(out))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        a.startActivityForResult(i, 1003);
    }

    private static final ImageEngine GLIDE = new ImageEngine() {
        public void loadImage(Context c, String url, ImageView iv) {
            Glide.with(c).load(url).into(iv);
        }

        public void loadImage(Context c, String url, ImageView iv, SubsamplingScaleImageView l, OnImageCompleteCallback cb) {
            loadImage(c, url, iv);
        }

        public void loadFolderImage(Context c, String url, ImageView iv) {
            loadImage(c, url, iv);
        }

        public void loadGridImage(Context c, String url, ImageView iv) {
            loadImage(c, url, iv);
        }
    };
}
