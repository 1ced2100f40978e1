/*
 * Phone-number login screen where the user enters a number and an SMS code, requests the code
 * through the presenter, and then logs in. Text changes in either field refresh the cached phone
 * and code, and the login button is enabled only when both are non-empty. A click on either button
 * first checks the phone, for emptiness and then with VerifyUtil.phone; login also needs the
 * policy view selected. The presenter answers through phoneLogin, sendSms or fail. A sent code
 * starts a 60-second countdown held in disposable until onDestroy, and a login saves the token,
 * type and phone before opening the screen for that type.
 */
package com.valnovan.market.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.presenter.PhoneLoginPresenter;
import com.valnovan.market.ui.view.PhoneLoginView;
import com.valnovan.market.ui.widget.PolicyAgreementView;
import com.valnovan.market.utils.CountDownUtil;
import com.valnovan.market.utils.PushHelper;
import com.valnovan.market.utils.VerifyUtil;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.disposables.Disposable;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements PhoneLoginView, TextWatcher {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.pav_policy)
    PolicyAgreementView pavPolicy;

    /**
     * Trimmed field contents cached by afterTextChanged. They start empty, so a click before any
     * typing gets the empty-phone toast.
     */
    private String phone = "";
    private String code = "";
    /**
     * Countdown subscription from sendSms; it is null until a code has been sent.
     */
    private Disposable disposable;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Login starts disabled; afterTextChanged enables it once both fields have text.
        tvLogin.setEnabled(false);
        edtCode.addTextChangedListener(this);
        edtPhone.addTextChangedListener(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        pavPolicy.ivAgreePolicy.setSelected(false);
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Nothing happens unless ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            if (TextUtils.isEmpty(phone)) {
                RxToast.normal(getString(R.string.please_input_phone));
            } else if (!VerifyUtil.phone(phone)) {
                RxToast.normal(getString(R.string.please_input_correct_phone));
            } else {
                switch (view.getId()) {
                    case R.id.tv_get_code://获取验证码
                        presenter.sendSms(phone, "1");
                        break;
                    case R.id.tv_login://登录
                        if (!pavPolicy.isSelected()) {
                            RxToast.normal("请同意用户协议和隐私政策");
                        } else {
                            String deviceToken = SPUtil.getString("device_token");
                            presenter.phoneLogin(phone, code, deviceToken, "0");
                            // The consent flag, Umeng init and push set-up run as soon as the login
                            // request is sent, not when it succeeds. They still happen if the login
                            // then fails.
                            SPUtil.putBoolean("allow_privacy",true);
                            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
                            PushHelper.init(this);
                        }
                        break;
                }
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so it rereads both fields on every change instead of
        // using s. For example, a filled phone with a code of "  " trims to an empty code, so
        // login stays disabled.
        phone = edtPhone.getText().toString().trim();
        code = edtCode.getText().toString().trim();
        tvLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void phoneLogin(LoginInfoBean data) {
        SPUtil.putString("token", data.token);
        SPUtil.putString("type", data.type);
        SPUtil.putString("phone", data.phone);
        // Routes on the returned type. "2" and "0" open their screen and close this one, and "1"
        // opens MainActivity without finishing. Any other value stays here, with the values
        // already saved.
        switch (data.type) {
            case "2":
                UiSwitch.single(this, Main2Activity.class);
                finish();
                break;
            case "1":
                UiSwitch.single(this, MainActivity.class);
                break;
            case "0":
                UiSwitch.single(this, SelectIdentityActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void sendSms(RES res) {
        // Starts the 60-second countdown on tvGetCode. The returned Disposable is kept so
        // onDestroy can stop it.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    public void fail(RES res) {
        LoginInfoBean data = (LoginInfoBean) res.getData();
        RxToast.normal(res.getMsg());
    }
}
