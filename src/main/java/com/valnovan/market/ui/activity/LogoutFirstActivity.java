/*
 * Shows the first logout step with two choices: agreeing opens LogoutSecondActivity without
 * closing this screen, and declining closes it.
 */
package com.valnovan.market.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;

public class LogoutFirstActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_agree_logout)
    TextView tvAgreeLogout;
    @BindView(R.id.tv_not_logout)
    TextView tvNotLogout;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logout_first;
    }

    /**
     * Nothing to set up: the screen's behaviour comes only from the click handler below.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {

    }

    @Override
    public void initListeners() {

    }

    /**
     * No presenter is created for this screen.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Both choices share one handler, dispatched by the clicked view's id; other ids do nothing.
     */
    @OnClick({R.id.tv_agree_logout, R.id.tv_not_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree_logout:
                UiSwitch.single(this, LogoutSecondActivity.class);
                break;

            case R.id.tv_not_logout:
                finish();
                break;
        }
    }
}
