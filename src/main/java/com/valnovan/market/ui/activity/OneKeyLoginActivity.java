package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.presenter.OneKeyLoginPresenter;
import com.valnovan.market.ui.view.OneKeyLoginView;
import com.valnovan.market.ui.widget.PolicyAgreementView;
import com.valnovan.market.utils.PushHelper;

/**
 * One-key login: the carrier's masked number is shown, and a tap logs in with the carrier's
 * token. Other-login opens the SMS login. Routing by type is the same as PhoneLoginActivity's.
 */
public class OneKeyLoginActivity extends BaseActivity<OneKeyLoginPresenter> implements OneKeyLoginView {

    ImageView ivClose;
    TextView tvPhone;
    TextView tvOneKeyLogin;
    TextView tvOtherLogin;
    PolicyAgreementView pavPolicy;
    Button button;

    private QuickLogin login;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_one_key_login;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        login = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICKLOGIN_BUSINESS_ID");
        login.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                tvPhone.setText(mobileNumber);
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                RxToast.normal(msg);
            }
        });
    }

    @Override
    public OneKeyLoginPresenter createPresenter() {
        return new OneKeyLoginPresenter();
    }

    @Override
    public void initListeners() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_one_key_login:
                if (!pavPolicy.isSelected()) {
                    RxToast.normal("请同意用户协议和隐私政策");
                    return;
                }
                login.onePass(new QuickLoginTokenListener() {
                    @Override
                    public void onGetTokenSuccess(String YDToken, String accessCode) {
                        presenter.oneKeyLogin(accessCode, YDToken, SPUtil.getString("device_token"), "0");
                        SPUtil.putBoolean("allow_privacy", true);
                        PushHelper.init(OneKeyLoginActivity.this);
                    }

                    @Override
                    public void onGetTokenError(String YDToken, String msg) {
                        RxToast.normal(msg);
                    }
                });
                break;
            case R.id.tv_other_login:
                UiSwitch.single(this, PhoneLoginActivity.class);
                break;
        }
    }

    @Override
    public void oneKeyLogin(LoginInfoBean data) {
        SPUtil.putString("token", data.token);
        SPUtil.putString("type", data.type);
        SPUtil.putString("phone", data.phone);
        switch (data.type) {
            case "2":
                UiSwitch.single(this, Main2Activity.class);
                break;
            case "1":
                UiSwitch.single(this, MainActivity.class);
                break;
            case "0":
                UiSwitch.single(this, SelectIdentityActivity.class);
                break;
        }
        finish();
    }

    @Override
    public void fail(RES res) {
        RxToast.normal(res.getMsg());
    }
}
