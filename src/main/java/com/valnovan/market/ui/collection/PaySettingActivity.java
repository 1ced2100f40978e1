/*
 * Shows a payment-settings screen with two rows that both open ChangePayPasswordActivity. The rows
 * differ only in the "type" string they put in the launch bundle. ButterKnife injects the views
 * and sends clicks on either row to onViewClicked.
 */
package com.valnovan.market.ui.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.BUN;
import com.cloud.utils.UiSwitch;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.activity.ChangePayPasswordActivity;

public class PaySettingActivity extends BaseActivity {

	@BindView(R.id.title_bar)
	TitleBar titleBar;
	@BindView(R.id.rl_change_password)
	LinearLayout rlChangePassword;
	@BindView(R.id.rl_reset_password)
	LinearLayout rlResetPassword;

	@Override
	public void initListeners() {

	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_pay_setting;
	}

	@Override
	protected void initThings(Bundle savedInstanceState) {

	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	/**
	 * Both rows share one handler. The switch on the clicked view's id picks the bundle value: "3"
	 * for the change row and "2" for the reset row.
	 */
	@OnClick({R.id.rl_change_password, R.id.rl_reset_password})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.rl_change_password:
				UiSwitch.bundle(this, ChangePayPasswordActivity.class,new BUN().putString("type","3").ok());
				break;
			case R.id.rl_reset_password:
				UiSwitch.bundle(this, ChangePayPasswordActivity.class,new BUN().putString("type","2").ok());
				break;
		}
	}
}
