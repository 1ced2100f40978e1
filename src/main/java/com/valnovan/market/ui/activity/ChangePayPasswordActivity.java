package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.bean.LoginInfoBean;
import com.valnovan.market.ui.presenter.ChangePayPasswordPresenter;
import com.valnovan.market.ui.view.ChangePayPasswordView;

/**
 * Pay password: "type" "1" sets it, "2" resets a forgotten one (both with an SMS code to the
 * user's phone), "3" changes it with the old one. The new password is typed twice.
 */
public class ChangePayPasswordActivity extends BaseActivity<ChangePayPasswordPresenter> implements ChangePayPasswordView, View.OnClickListener {
    private String type, phone;
    private EditText edtCode, edtOldPwd, edtNewPwd, edtConfirmPwd;
    private TextView tvPhone;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_change_pay_password;
    }

    @Override
    public ChangePayPasswordPresenter createPresenter() {
        return new ChangePayPasswordPresenter();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        edtCode = findViewById(R.id.edt_code);
        edtOldPwd = findViewById(R.id.edt_old_pwd);
        edtNewPwd = findViewById(R.id.edt_new_pwd);
        edtConfirmPwd = findViewById(R.id.edt_confirm_pwd);
        tvPhone = findViewById(R.id.tv_phone);
        boolean change = TextUtils.equals("3", type);
        ((TitleBar) findViewById(R.id.title_bar)).getTvTitle()
                .setText(change ? "修改支付密码" : TextUtils.equals("2", type) ? "重置支付密码" : "设置支付密码");
        findViewById(change ? R.id.ll_code : R.id.ll_old_pwd).setVisibility(View.GONE);
        if (!change) presenter.getUser();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_code) {
            if (!TextUtils.isEmpty(phone)) presenter.sendSms(phone, "3");
            return;
        }
        String oldPwd = edtOldPwd.getText().toString().trim();
        String newPwd = edtNewPwd.getText().toString().trim();
        String confirmPwd = edtConfirmPwd.getText().toString().trim();
        String code = edtCode.getText().toString().trim();
        if (TextUtils.equals("3", type) && TextUtils.isEmpty(oldPwd)) {
            RxToast.normal("请输入原支付密码");
        } else if (newPwd.length() != 6) {
            RxToast.normal("请输入6位数字支付密码");
        } else if (!newPwd.equals(confirmPwd)) {
            RxToast.normal("两次输入的密码不一致");
        } else if (TextUtils.equals("3", type)) {
            presenter.changePayPwd(oldPwd, newPwd, confirmPwd);
        } else if (TextUtils.isEmpty(code)) {
            RxToast.normal("请输入验证码");
        } else {
            presenter.setPayPwd(newPwd, confirmPwd, code);
        }
    }

    @Override
    public void getUser(LoginInfoBean result) {
        phone = result.phone;
        tvPhone.setText(phone);
    }

    @Override
    public void sendSms(RES result) {
        RxToast.normal("验证码已发送");
    }

    @Override
    public void changePayPwd(RES result) {
        setPayPwd(result);
    }

    @Override
    public void setPayPwd(RES result) {
        App.getInstance().isPwd = "0";
        RxToast.normal("支付密码设置成功");
        finish();
    }
}
