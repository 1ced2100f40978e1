package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;

/**
 * 我的二维码：头像、昵称、手机号和 qrCode（用户的 barCode，一张二维码图片）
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
        GlideUtils.lImg(this, bundle.getString("qrCode"), findViewById(R.id.iv_qr_code));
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
