/*
 * QR-code scanning screen with two modes, chosen by the "type" extra. With "1" the scanned uuid
 * goes back to the caller as the activity result; otherwise it goes to the presenter's
 * bossBossSearch, and on success CollectionDetailActivity opens for it. The ZXingView camera runs
 * between onStart and onStop and is released in onDestroy. This activity is the scanner's
 * delegate, so decoded codes, camera errors and brightness changes all arrive here. The title
 * bar's right text lets the user pick an image after a storage-permission check, and
 * onActivityResult hands that image's path to decodeQRCode.
 */
package com.valnovan.market.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.utils.BUN;
import com.cloud.utils.StringUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.permission.OnPermissionCallBack;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.BossBossSearchBean;
import com.valnovan.market.ui.presenter.QrScanPresenter;
import com.valnovan.market.ui.view.QrScanView;
import com.valnovan.market.utils.ImagePictureSelectorUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class QrScanActivity extends BaseActivity<QrScanPresenter> implements QRCodeView.Delegate, QrScanView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.zxingview)
    ZXingView zxingview;
    /**
     * Mode from the "type" extra. It is null when the intent has no extras, which selects the
     * non-"1" branch wherever it is tested.
     */
    private String type;
    /**
     * Last scanned uuid. bossBossSearch reads it after the presenter answers, so a new scan before
     * then replaces it.
     */
    private String uuid;
    private String qrCodeNo;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_qr_scan;
    }


    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both external-storage permissions are requested. Only a grant opens the
                // single-image picker; a denial just shows a toast.
                checkPer(QrScanActivity.this, new OnPermissionCallBack() {
                    @Override
                    public void onGranted() {
                        ImagePictureSelectorUtils.singleSelect(QrScanActivity.this);
                    }

                    @Override
                    public void onDenyed() {
                        RxToast.normal(getString(R.string.failed_photo));
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#333333"));
        titleBar.getTvTitle().setTextColor(Color.WHITE);
        titleBar.getTvRight().setTextColor(Color.WHITE);
        zxingview.setDelegate(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            // Any type other than "1" gets the second title. With no extras at all, the title is
            // left unchanged.
            if (TextUtils.equals("1", type)) {
                titleBar.getTvTitle().setText("扫一扫");
            } else {
                titleBar.getTvTitle().setText("扫码添加收购人");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingview.startCamera(); // 打开后置摄像头开始预览
        zxingview.startSpotAndShowRect(); // 开始识别并展示扫描线和扫码规则矩形框
    }

    @Override
    protected void onStop() {
        zxingview.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxingview.onDestroy();  // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    @Override
    public QrScanPresenter createPresenter() {
        return new QrScanPresenter();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates before the empty check, so an empty result still vibrates but is otherwise
        // ignored.
        vibrate();
        Log.e(TAG, result);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Takes the "uuid" entry of what StringUtil.getParams returns for the scanned text.
        uuid = (String) StringUtil.getParams(result).get("uuid");
        if (TextUtils.equals("1", type)) {//扫一扫
            // The caller receives RESULT_OK with the uuid in the result intent's extras under
            // "uuid".
            Intent intent = new Intent();
            intent.putExtras(new BUN().putString("uuid", uuid).ok());
            setResult(RESULT_OK, intent);
            finish();
        } else {//扫码添加收购人
            presenter.bossBossSearch(uuid, "", "");
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        RxToast.normal("打开相机出错");
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 通过修改提示文案来展示环境是否过暗的状态
        String tipText = zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts everything from the appended tip onward, so "Scan" plus the tip becomes
                // "Scan" again. The contains checks keep the tip from being added twice or removed
                // when it is absent.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resumes spotting on every returned result, even a cancelled pick.
        zxingview.startSpotAndShowRect();
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://图片选择结果回调
                    List<LocalMedia> localMedialList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item's path is decoded.
                    zxingview.decodeQRCode(localMedialList.get(0).getPath());
                    break;
            }
        }
    }

    @Override
    public void fail(RES res) {
        // Any presenter failure shows its message in a single-button dialog. Confirming closes the
        // scanner instead of returning to scanning.
        new DialogHelper().init(this, Gravity.CENTER)
                .setContentView(R.layout.dialog_normal_no_title)
                .setText(R.id.tv_content, res.getMsg())
                .setText(R.id.tv_sure_single, "知道了")
                .setGone(R.id.ll_cancel, true)
                .setGone(R.id.tv_sure_single, false)
                .setOnClickListener(R.id.tv_sure_single, v -> {
                    finish();
                }).show();
    }

    @Override
    public void bossBossSearch(BossBossSearchBean data) {
        // Opens the detail screen with the scanned uuid and type "0". The search result data
        // itself is not passed on.
        UiSwitch.bundle(this, CollectionDetailActivity.class, new BUN().putString("uuid", uuid).putString("type", "0").ok());
        finish();
    }
}
