/*
 * Collects a name and ID number, enables the complete button once both are non-empty, checks the
 * ID format and asks IdentityVerifyPresenter to authenticate them. A successful reply and the
 * title bar's right button both open VerifyResultActivity and close this screen, passing type "1"
 * and "2" respectively. Pressing back also opens a home screen chosen from the stored "type"
 * preference.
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

import com.cloud.utils.BUN;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.githang.statusbar.StatusBarCompat;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.presenter.IdentityVerifyPresenter;
import com.valnovan.market.ui.view.IdentityVerifyView;
import com.valnovan.market.utils.VerifyUtil;

public class IdentityVerifyActivity extends BaseActivity<IdentityVerifyPresenter> implements IdentityVerifyView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_id_card)
    EditText edtIdCard;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    /**
     * Trimmed copies of both inputs, refreshed on every edit of either field by afterTextChanged.
     */
    private String name;
    private String idNum;

    @Override
    public void initListeners() {
        titleBar.getTvRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiSwitch.bundle(IdentityVerifyActivity.this, VerifyResultActivity.class,
                        new BUN().putString("type", "2").ok());
                finish();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_identity_verify;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the saved type picks the next screen: "0"
        // SelectIdentityActivity, "1" MainActivity, "2" Main2Activity; any other value opens
        // nothing.
        String type = SPUtil.getString("type");
        switch (type) {
            case "0":
                UiSwitch.single(this, SelectIdentityActivity.class);
                break;

            case "1":
                UiSwitch.single(this, MainActivity.class);
                break;

            case "2":
                UiSwitch.single(this, Main2Activity.class);
                break;
        }
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        tvComplete.setEnabled(false);
        // The activity is its own watcher for both fields, so one callback re-evaluates the button
        // whichever field changed.
        edtName.addTextChangedListener(this);
        edtIdCard.addTextChangedListener(this);
        StatusBarCompat.setStatusBarColor(IdentityVerifyActivity.this, Color.parseColor("#f5f5f5"));
    }

    @Override
    public IdentityVerifyPresenter createPresenter() {
        return new IdentityVerifyPresenter();
    }

    @OnClick(R.id.tv_complete)
    public void onViewClicked() {
        // The button is enabled only when both fields are non-empty, so idNum holds text here; a
        // failing format check shows a toast and skips the request.
        if (!VerifyUtil.IDCard(idNum)) {
            RxToast.normal("请输入正确身份证号");
            return;
        }

        presenter.authType(name, idNum);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        name = edtName.getText().toString().trim();
        idNum = edtIdCard.getText().toString().trim();
        // Both values are read fresh from the fields rather than from the editable, since the same
        // callback serves both fields.
        tvComplete.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idNum));
    }

    @Override
    public void authRealName(RES res) {
        UiSwitch.bundle(this, VerifyResultActivity.class, new BUN().putString("type", "1").ok());
        finish();
    }
}
