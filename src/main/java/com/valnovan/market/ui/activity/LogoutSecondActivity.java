/*
 * Runs the second step of account cancellation, where the user enters a phone number and an SMS
 * code, requests the code and then confirms. Clicks are checked here before LogoutSecondPresenter
 * is called, and the presenter answers through the LogoutSecondView callbacks sendSms and
 * accountCancel. A successful SMS request starts a countdown on the get-code button, and its
 * Disposable is kept so onDestroy can stop it. A successful cancellation goes to
 * OneKeyLoginActivity and clears the stored token.
 */
package com.valnovan.market.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.BaseApp;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.presenter.LogoutSecondPresenter;
import com.valnovan.market.ui.view.LogoutSecondView;
import com.valnovan.market.utils.CountDownUtil;
import com.valnovan.market.utils.VerifyUtil;

import io.reactivex.disposables.Disposable;

public class LogoutSecondActivity extends BaseActivity<LogoutSecondPresenter> implements LogoutSecondView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Countdown subscription from CountDownUtil, held only so onDestroy can dispose it.
     */
    private Disposable disposable;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logout_second;
    }

    @Override
    public LogoutSecondPresenter createPresenter() {
        return new LogoutSecondPresenter();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Both fields are read and trimmed before the switch, so " 138 " is checked without its
        // spaces and a field holding only spaces counts as empty.
        String phone = edtPhone.getText().toString().trim();
        String code = edtVerificationCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(phone)) {
                    RxToast.normal(getString(R.string.please_input_phone));
                    return;
                }
                if (!VerifyUtil.phone(phone)) {
                    RxToast.normal(getString(R.string.please_input_correct_phone));
                    return;
                }
                // Sends the request with the type string "2"; the countdown starts only when the
                // presenter calls sendSms back.
                presenter.sendSms(phone, "2");
                break;
            case R.id.tv_login:
                // Only input that passes testData opens the confirmation dialog; the cancel button
                // just closes it, and the request is sent only from the sure button.
                if (testData(phone, code)) {
                    //注销
                    new DialogHelper().init(this, Gravity.CENTER)
                            .setContentView(R.layout.dialog_normal)
                            .setText(R.id.tv_content, "确定注销当前用户？")
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_sure, v -> {
                                presenter.accountCancel(phone, code);
                            }).show();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: empty
     * phone, then empty code, then phone format. With phone "123" and code "4567" both emptiness
     * checks pass and the format check rejects the phone.
     */
    private boolean testData(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            RxToast.normal(getString(R.string.please_input_phone));
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            RxToast.normal(getString(R.string.please_input_verification_code));
            return false;
        }
        if (!VerifyUtil.phone(phone)) {
            RxToast.normal(getString(R.string.please_input_correct_phone));
            return false;
        }
        return true;
    }

    @Override
    public void accountCancel(RES res) {
        // Runs after a successful cancellation: opens OneKeyLoginActivity, calls
        // BaseApp.finishOtherActivities with that class, removes the "token" entry from SPUtil and
        // confirms with a toast.
        UiSwitch.single(this, OneKeyLoginActivity.class);
        BaseApp.getInstance().finishOtherActivities(OneKeyLoginActivity.class);
        SPUtil.remove("token");
        RxToast.normal("注销成功");
    }

    @Override
    public void sendSms(RES res) {
        // Starts a countdown of 60 shown on tvGetCode; the returned Disposable replaces any one
        // already held in the field.
        disposable = CountDownUtil.countDown(this, 60, tvGetCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first successful SMS request; disposing ends the countdown bound to
        // tvGetCode.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
