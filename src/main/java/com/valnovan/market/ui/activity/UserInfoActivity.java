/*
 * Shows the user's avatar and nickname and lets the user change either one. Initial values come
 * from the launching intent's extras. Tapping the nickname row opens EditInfoActivity, and the
 * edited text comes back through onActivityResult. Tapping the avatar row opens a dialog, and the
 * image picker and crop results are also handled in onActivityResult. Chosen images are uploaded
 * through the presenter, and then uploadSuccess shows the local bitmap and posts a refresh event.
 * cropImagePath and localBitmap carry the chosen image from onActivityResult to uploadSuccess.
 */
package com.valnovan.market.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.BUN;
import com.cloud.utils.BitmapUtils;
import com.cloud.utils.ImageSelectorUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.glide.GlideUtils;
import com.cloud.widget.RoundImageView;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.presenter.UserInfoPresenter;
import com.valnovan.market.ui.view.UserInfoView;
import com.valnovan.market.ui.widget.MineAvatarSingleDialog;
import com.valnovan.market.utils.FileUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;

    /**
     * Request code for the nickname editor. onActivityResult matches it with the literal case 100,
     * so the two must change together.
     */
    private final int REQUEST_NICKNAME = 100;

    /**
     * Path of the last picked or cropped image. In the picker branch on Q and above it is parsed
     * as a content URI; everywhere else it is used as a file path.
     */
    private String cropImagePath;
    /**
     * The image shown after a successful upload. On Q and above it is filled before the upload;
     * below Q, uploadSuccess loads it from cropImagePath.
     */
    private Bitmap localBitmap;

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras, the views keep their layout defaults.
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            String nickname = bun.getString("info");
            String avatar = bun.getString("avatar");

            GlideUtils.lAvatar(this, avatar, ivAvatar);
            tvNickname.setText(nickname);
        }

    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_user_info;
    }

    @OnClick({R.id.ll_avatar, R.id.ll_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_avatar:
                new MineAvatarSingleDialog(this).show();
                break;
            case R.id.ll_nickname:
                // Sends the current nickname, trimmed, as "info". The reply comes back in
                // onActivityResult under REQUEST_NICKNAME.
                UiSwitch.bundleRes(this, EditInfoActivity.class, new BUN().putString("info", tvNickname.getText().toString().trim()).ok(), REQUEST_NICKNAME);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result is ignored, which leaves the avatar and
        // nickname unchanged.
        if (resultCode == -1) {
            switch (requestCode) {
                case 1:
                case 909://选择图片
                    // Only the first selected item is used.
                    List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                    cropImagePath = select.get(0).getPath();
                    //选择之后，然后上传图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Q and above, the path is opened read-only through the content
                        // resolver instead of as a File. The stream is decoded to a bitmap, and
                        // FileUtil writes that bitmap to a file so the upload has a real file to
                        // send.
                        ParcelFileDescriptor parcelFileDescriptor = null;
                        try {
                            parcelFileDescriptor = getContentResolver().openFileDescriptor(Uri.parse(cropImagePath), "r");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // If opening failed, the stack trace is printed and nothing is uploaded.
                        if (parcelFileDescriptor != null) {
                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                            FileInputStream inputStream = new FileInputStream(fileDescriptor);
                            localBitmap = BitmapFactory.decodeStream(inputStream);
                            try {
                                inputStream.close();
                                parcelFileDescriptor.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            File saveFile = FileUtil.getImageGalleryFile(this, localBitmap);
                            // If FileUtil returns null, the upload is also skipped.
                            if (saveFile != null) presenter.uploadFile("avatar", saveFile);
                        }
                    } else {
                        // Below Q the picked path is uploaded directly, and uploadSuccess reads
                        // the bitmap from that path afterwards.
                        presenter.uploadFile("avatar", new File(cropImagePath));
                    }
                    break;
                case 100:
                    if (data != null) {
                        String nickname = data.getStringExtra("info");
                        tvNickname.setText(nickname);
                    }
                    break;
                case 112:
                    // Starts a crop of the static tempFile kept by ImageSelectorUtils. If that
                    // file is null, a failure message is shown instead.
                    if (ImageSelectorUtils.tempFile != null) {
                        ImageSelectorUtils.crop(this, ImageSelectorUtils.tempFile.getAbsolutePath(), 1, 1, 500, 500, true);
                    } else {
                        show("失败");
                    }
                    break;
                case 1003:
                    // The cropped file's path is read from the static
                    // ImageSelectorUtils.cropImagePath.
                    cropImagePath = ImageSelectorUtils.cropImagePath;

                    List<String> paths = new ArrayList<>();
                    paths.add(cropImagePath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Q and above the bitmap is read now, before the upload, as in the
                        // picker branch. Below Q, uploadSuccess reads it instead.
                        localBitmap = BitmapUtils.getLocalBitmap(cropImagePath);
                    }
                    presenter.uploadFile("avatar", new File(cropImagePath));
                    break;
            }
        }
    }

    @Override
    public void uploadSuccess(String dbUrl) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            localBitmap = BitmapUtils.getLocalBitmap(cropImagePath);//从本地取图片
        }
        // The bitmap is set on the UI thread, which lets this callback be invoked from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivAvatar.setImageBitmap(localBitmap);
            }
        });
        // Posts the "user_refresh" tag with an empty string payload, which notifies RxBus
        // subscribers registered for that tag.
        RxBus.get().post("user_refresh", "");
    }
}
