/*
 * Shows a bottom sheet offering camera, album or cancel for a new avatar. Each choice dismisses
 * the sheet first. Camera and album then start a picker tied to the passed activity, so the picked
 * photo comes back to that activity and not to this dialog.
 */
package com.valnovan.market.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.valnovan.market.R;
import com.valnovan.market.utils.ImagePictureSelectorUtils;

/**
 * Where a new avatar comes from, at the bottom of the screen. The photo returns to the activity's
 * onActivityResult: request code 909 from the camera, 1 from the album.
 */
public class MineAvatarSingleDialog extends Dialog {

    public MineAvatarSingleDialog(Activity activity) {
        super(activity);
        // The title feature has to be requested before setContentView, because Android rejects
        // window feature requests made after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mine_avatar);
        Window window = getWindow();
        // A transparent window background lets the layout's own shape show. With BOTTOM gravity
        // and full width, the sheet sits along the screen's lower edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_avatar_camera).setOnClickListener(v -> {
            dismiss();
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(ImagePictureSelectorUtils.GLIDE_ENGINE)
                    .forResult(PictureConfig.REQUEST_CAMERA);
        });
        findViewById(R.id.tv_avatar_album).setOnClickListener(v -> {
            dismiss();
            ImagePictureSelectorUtils.singleSelect(activity);
        });
        findViewById(R.id.tv_avatar_cancel).setOnClickListener(v -> dismiss());
    }
}
