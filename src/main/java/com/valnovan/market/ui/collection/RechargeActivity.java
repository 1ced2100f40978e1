/*
 * Shows a recharge screen with a payee name and an account number, each of which can be copied to
 * the clipboard. A phone row opens a bottom dialog for dialing a fixed number. Both copy buttons
 * share one click handler keyed on view id, and the phone row has its own no-argument handler.
 * Copying reads whatever text the name and account TextViews show at the moment of the click.
 */
package com.valnovan.market.ui.collection;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.presenter.RechargePresenter;
import com.valnovan.market.ui.view.RechargeView;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView {
	@BindView(R.id.title_bar)
	TitleBar titleBar;
	@BindView(R.id.tv_company_name)
	TextView tvCompanyName;
	@BindView(R.id.tv_copy_name)
	TextView tvCopyName;
	@BindView(R.id.tv_account)
	TextView tvAccount;
	@BindView(R.id.tv_copy_account)
	TextView tvCopyAccount;
	@BindView(R.id.tv_phone)
	TextView tvPhone;

	@Override
	public void initListeners() {

	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_recharge;
	}

	@Override
	protected void initThings(Bundle savedInstanceState) {

	}

	@Override
	public RechargePresenter createPresenter() {
		return null;
	}

	@OnClick({R.id.tv_copy_name, R.id.tv_copy_account})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_copy_name:
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// The clip label is fixed and only the text varies. It comes from the displayed
				// company name, so the clipboard matches what the user sees.
				ClipData clip = ClipData.newPlainText("Label", tvCompanyName.getText().toString());
				clipboard.setPrimaryClip(clip);
				RxToast.normal("收款户名已复制到剪贴板");
				break;
			case R.id.tv_copy_account:
				ClipboardManager clipboard2 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip2 = ClipData.newPlainText("Label", tvAccount.getText().toString());
				clipboard2.setPrimaryClip(clip2);
				RxToast.normal("收款账号已复制到剪贴板");
				break;
		}
	}

	@OnClick(R.id.tv_phone)
	public void onViewClicked() {
		// The dialog's cancel button gets a null listener. Tapping the number builds an
		// ACTION_DIAL intent, which opens the dialer with the number filled in but does not place
		// the call, so no call permission is needed.
		new DialogHelper()
				.init(this, Gravity.BOTTOM)
				.setContentView(R.layout.dialog_call)
				.setText(R.id.tv_phone, "13000000000")
				.setOnClickListener(R.id.tv_cancel, null)
				.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_DIAL);
						Uri data = Uri.parse("tel:" + "13000000000");
						intent.setData(data);
						startActivity(intent);
					}
				})
				.show();
	}
}
