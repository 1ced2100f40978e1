/*
 * Configures PictureSelector to show only images, allow a single pick with no camera entry, and
 * load every picture it displays through Glide.
 */
package com.valnovan.market.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Opens PictureSelector's gallery. The pick comes back to the activity's onActivityResult with
 * request code 1, read with PictureSelector.obtainMultipleResult.
 */
public class ImagePictureSelectorUtils {

    /**
     * Each of the four methods loads the url into imageView with Glide, the long-image one
     * included, so folder covers, grid cells and previews all load the same way.
     */
    public static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    /**
     * PictureConfig.SINGLE returns at most one picked item, and isCamera(false) removes the camera
     * tile from the gallery grid.
     */
    public static void singleSelect(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .forResult(1);
    }
}
