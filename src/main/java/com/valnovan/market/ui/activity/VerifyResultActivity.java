/*
 * Shows a success screen after verification or registration and sends the user onward from it. The
 * "type" extra chooses the message and whether the go-verify button appears. A separate "type"
 * value stored in SPUtil chooses the home screen, for both the back key and the go-home button.
 * Go-verify opens IdentityVerifyActivity and closes this screen.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.ClickUtils;
import com.cloud.utils.SPUtil;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;

public class VerifyResultActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_go_verify)
    TextView tvGoVerify;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;

    @Override
    public void onBackPressed() {
        // super runs first, so this activity is already finishing when the home screen for the
        // stored type opens. A stored type other than "0", "1" or "2" just closes the screen.
        super.onBackPressed();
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
        Bundle bun = getIntent().getExtras();
        if (bun != null) {
            String type = bun.getString("type");
            // A missing or empty type leaves the layout's defaults in place.
            if (TextUtils.isEmpty(type)) {
                return;
            }
            switch (type) {
                case "1":
                    // Type "1" shows that verification passed, so the go-verify button is hidden.
                    ivStatus.setImageResource(R.drawable.ic_check_white_2);
                    tvTips.setText("恭喜您");
                    tvDesc.setText("您已通过实名认证");
                    tvGoVerify.setVisibility(View.GONE);
                    break;
                case "2":
                    // Type "2" shows a completed registration and keeps go-verify visible so the
                    // user can verify next.
                    ivStatus.setImageResource(R.drawable.ic_check_white_2);
                    tvTips.setText("恭喜您");
                    tvDesc.setText("您已注册成功");
                    tvGoVerify.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_verify_result;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: this screen only reads extras and stored preferences.
        return null;
    }

    @OnClick({R.id.tv_go_verify, R.id.tv_go_home})
    public void onViewClicked(View view) {
        // A click is handled only when ClickUtils.isFastClick() returns true; otherwise it is
        // dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_go_home:
                // Uses the same mapping as onBackPressed, but unlike the go-verify branch it does
                // not call finish() here.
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
                break;
            case R.id.tv_go_verify:
                // Passes type "1" to the verify screen and finishes this one, so going back from
                // there does not return here.
                UiSwitch.bundle(this, IdentityVerifyActivity.class, new BUN().putString("type", "1").ok());
                finish();
                break;
        }
    }
}
