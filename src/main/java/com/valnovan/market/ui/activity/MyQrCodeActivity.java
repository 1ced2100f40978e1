package com.valnovan.market.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.glide.GlideUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;

/**
 * 我的二维码：头像、昵称、手机号和由 qrCode 生成的二维码
 */
public class MyQrCodeActivity extends BaseActivity {

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        GlideUtils.lAvatar(this, bundle.getString("avatar"), findViewById(R.id.iv_avatar));
        ((TextView) findViewById(R.id.tv_name)).setText(bundle.getString("nickName"));
        ((TextView) findViewById(R.id.tv_phone)).setText(bundle.getString("phone"));
        String qrCode = bundle.getString("qrCode");
        if (!TextUtils.isEmpty(qrCode)) {
            ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(createQrCode(qrCode, 480));
        }
    }

    static Bitmap createQrCode(String content, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
