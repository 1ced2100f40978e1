package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.cloud.utils.PackageUtils;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.presenter.AboutUsPresenter;
import com.valnovan.market.ui.view.AboutUsView;

/**
 * 关于我们：显示当前版本
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsView {

    @Override
    protected void initThings(Bundle savedInstanceState) {
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("V" + PackageUtils.getAppVersionName(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public AboutUsPresenter createPresenter() {
        return new AboutUsPresenter();
    }
}
