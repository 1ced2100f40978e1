/*
 * Lets the user write feedback of 10 to 200 trimmed characters, add an optional phone number and
 * one picked photo, and submit it through FeedBackPresenter. Without a photo, submit sends the
 * feedback at once. With one, it first uploads the image, and the uploadSuccess callback parses
 * the reply, keeps the first returned URL in ossUrl and only then sends the feedback. The fields
 * content, phone and type are set before the upload so the callback can reuse them. A successful
 * feedback callback closes this screen and asks App to drop SettingActivity.
 */
package com.valnovan.market.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.OssBean;
import com.valnovan.market.ui.presenter.FeedBackPresenter;
import com.valnovan.market.ui.view.FeedBackView;
import com.valnovan.market.utils.FileUtil;
import com.valnovan.market.utils.ImagePictureSelectorUtils;
import com.valnovan.market.utils.VerifyUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_feedback)
    EditText edtFeedback;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Path or content URI string of the picked image, set in onActivityResult; while null, submit
     * skips the upload.
     */
    private String photoUri;
    private String content;
    private String phone;
    /**
     * First URL from a successful upload reply, passed to the feedback call; null until an upload
     * succeeds.
     */
    private String ossUrl;
    /**
     * Feedback category sent with the request; stays "1" unless the launching intent carries
     * extras, in which case its "type" string replaces it.
     */
    private String type = "1";

    @Override
    public void initListeners() {
        edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length, so "  hello  " shows 5, while submit is
                // enabled only when the trimmed text is non-empty.
                tvCount.setText(edtFeedback.getText().toString().trim().length() + "");
                tvSubmit.setEnabled(!TextUtils.isEmpty(editable.toString().trim()));
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Start on the input panel with submit disabled; the text watcher enables it once text is
        // typed.
        llInput.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        tvSubmit.setEnabled(false);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @OnClick({R.id.iv_photo, R.id.tv_submit, R.id.tv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // The picker opens only after both storage permissions are granted; a denial just
                // shows a toast.
                checkPer(this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        ImagePictureSelectorUtils.singleSelect(FeedBackActivity.this);
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal(getString(R.string.failed_photo));
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;

            case R.id.tv_return:
                finish();
                break;

            case R.id.tv_submit:
                content = edtFeedback.getText().toString().trim();
                phone = edtPhone.getText().toString().trim();

                // The phone number is optional: it is checked only when something was typed, and a
                // bad format stops the submit.
                if (!TextUtils.isEmpty(phone)) {
                    if (!VerifyUtil.phone(phone)) {
                        RxToast.normal("请输入正确手机号");
                        return;
                    }
                }

                // Length bounds on the trimmed text are inclusive: 9 characters are rejected, 10
                // and 200 pass, 201 is rejected.
                if (content.length() < 10) {
                    RxToast.normal("请输入最少10个字");
                    return;
                }
                if (content.length() > 200) {
                    RxToast.normal("输入内容过长");
                    return;
                }

                if (photoUri != null) {
                    // From Android 10 the stored string is read as a content URI: the image is
                    // decoded through a read-only descriptor and turned into a file by FileUtil
                    // before upload; if that file is null or reading throws, nothing is uploaded.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try (ParcelFileDescriptor parcelFileDescriptor =
                                    getContentResolver().openFileDescriptor(Uri.parse(photoUri), "r")) {
                            if (parcelFileDescriptor != null) {
                                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                                Bitmap image;
                                try (FileInputStream inputStream = new FileInputStream(fileDescriptor)) {
                                    image = BitmapFactory.decodeStream(inputStream);
                                }
                                File file = FileUtil.getImageGalleryFile(this, image);
                                if (file != null) presenter.uploadFile(this, "feedBack", file);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Below Android 10 the stored string is used directly as a file path.
                        presenter.uploadFile(this, "feedBack", new File(photoUri));
                    }
                } else {
                    // No photo, so the feedback goes out now with ossUrl as it stands.
                    presenter.feedBack(content, phone, ossUrl, type);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1 is handled; the first selected item's path
        // becomes photoUri and is previewed.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                photoUri = result.get(0).getPath();
                ivPhoto.setImageURI(Uri.parse(photoUri));
            }
        }
    }

    @Override
    public void feedBack(RES res) {
        App.getInstance().removeActivity(SettingActivity.class);
        finish();
    }

    @Override
    public void uploadSuccess(String result) {
        OssBean ossBean = new Gson().fromJson(result, OssBean.class);
        // Code "0" means success; only a non-empty data list continues to the feedback call,
        // otherwise nothing more happens.
        if (TextUtils.equals("0", ossBean.code)) {
            List<String> data = ossBean.data;
            if (data != null && data.size() > 0) {
                ossUrl = data.get(0);
                presenter.feedBack(content, phone, ossUrl, type);
            }
        } else {
            // The error toast is posted to the UI thread so it shows whichever thread delivered
            // the reply.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxToast.normal(ossBean.msg);
                }
            });
        }
    }
}
