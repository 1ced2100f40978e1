/*
 * Settings screen with links to the privacy page, the about page and identity change, plus logout.
 * The "type" string received at launch is passed on unchanged to ChangeIdentityActivity. Logout
 * starts a QuickLogin mobile-number prefetch whose callbacks only dismiss the progress dialog. It
 * then removes the stored token and switches to OneKeyLoginActivity.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.Dialog;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.cloud.widget.baseview.BaseLinearLayout;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.collection.ChangeIdentityActivity;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_agree_policy)
    BaseLinearLayout llAgreePolicy;
    @BindView(R.id.ll_about_us)
    BaseLinearLayout llAboutUs;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    /**
     * QuickLogin instance obtained in initThings; the exit branch relies on it being set there.
     */
    private QuickLogin login;; //单例
    private String type;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Initialised with the application context and a business id string before any click can
        // use it.
        login = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");//注册秘钥
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null when the screen is opened without extras, and is forwarded as it is.
            type = bundle.getString("type");
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.ll_agree_policy, R.id.ll_about_us, R.id.tv_exit, R.id.ll_change_identity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agree_policy:
                // Opens WebViewActivity with "from" set to Constants.privacy.
                UiSwitch.bundle(this, WebViewActivity.class, new BUN()
                        .putString("from", Constants.privacy)
                        .ok());
                break;
            case R.id.ll_about_us:
                UiSwitch.single(this, AboutUsActivity.class);
                break;
            case R.id.tv_exit:
                // Both outcomes of the prefetch only dismiss the progress dialog. Logout does not
                // wait for either of them and carries on at once.
                login.prefetchMobileNumber(new QuickLoginPreMobileListener() {

                    @Override
                    public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {//成功回调
                        Dialog.dismissProgressDialog();
                    }

                    @Override
                    public void onGetMobileNumberError(String YDToken, String msg) {//失败回调
                        Dialog.dismissProgressDialog();
                    }
                });
                // The token is removed first. BaseApp then removes any OneKeyLoginActivity, a new
                // one is started, and finishOtherActivities is called with that class before the
                // toast.
                SPUtil.remove("token");
                BaseApp.getInstance().removeActivity(OneKeyLoginActivity.class);
                UiSwitch.single(this, OneKeyLoginActivity.class);
                BaseApp.getInstance().finishOtherActivities(OneKeyLoginActivity.class);
                RxToast.normal("退出成功");
                break;
            case R.id.ll_change_identity:
                UiSwitch.bundle(this, ChangeIdentityActivity.class, new BUN().putString("type", type).ok());
                break;
        }
    }
}
