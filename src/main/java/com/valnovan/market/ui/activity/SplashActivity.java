/*
 * Shows the splash screen, asks the presenter for the user, and after a fixed 500 ms delay opens
 * the next screen chosen from values saved through SPUtil. The user result arrives separately in
 * getUser, and the navigation does not wait for it. The only effect of that result is the password
 * flag copied onto the App instance.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.cons.Constants;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.presenter.SplashPresenter;
import com.valnovan.market.ui.view.SplashView;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    @BindView(R.id.tv_app)
    TextView tvApp;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        presenter.getUser();
        // The tv_app label is made visible only when the configured base URL does not contain this
        // host string.
        if (!Constants.BASE_URL.contains("api.appserver.example")) {
            tvApp.setVisibility(View.VISIBLE);
        }
        // Token and type are read once, before the delay, so the routing below uses the values
        // stored at this point.
        String token = SPUtil.getString("token");
        String type = SPUtil.getString("type");
        new Handler().postDelayed(() -> {

            // With no saved token the user goes to one-key login. Otherwise type picks the screen:
            // "0" opens identity selection, "2" opens Main2Activity, and any other value opens
            // MainActivity.
            if (TextUtils.isEmpty(token)) {
                UiSwitch.single(this, OneKeyLoginActivity.class);
                finish();
                return;
            }
            switch (type) {
                case "0":
                    UiSwitch.single(this, SelectIdentityActivity.class);
                    break;
                case "2":
                    UiSwitch.single(this, Main2Activity.class);
                    break;
                default:
                    UiSwitch.single(this, MainActivity.class);
            }
            // Every routed branch, including the early return above, finishes the splash, so Back
            // does not lead to it.
            finish();

        }, 500);
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void getUser(LoginInfoBean loginInfoBean) {
        // Copies isPwd from the looked-up user onto the shared App instance.
        App.getInstance().isPwd = loginInfoBean.isPwd;

    }
}
