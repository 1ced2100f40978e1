/*
 * Lets the user pick a bank entry from a list the presenter loads, and returns the chosen
 * BankCardConfigBean to the caller as an activity result. The list is requested in initThings and
 * again on every refresh. The presenter delivers it through bankCardConfig, which replaces the
 * adapter's contents. A close icon hides the tips banner.
 */
package com.valnovan.market.ui.collection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.UiUtils;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.SelectBankAdapter;
import com.valnovan.market.ui.bean.BankCardConfigBean;
import com.valnovan.market.ui.presenter.SelectBankPresenter;
import com.valnovan.market.ui.view.SelectBankView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.utils.CustomDividerItemDecoration;

import java.util.ArrayList;

public class SelectBankActivity extends BaseActivity<SelectBankPresenter> implements SelectBankView {

	@BindView(R.id.title_bar)
	TitleBar titleBar;
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.ll_tips)
	LinearLayout llTips;
	@BindView(R.id.rv_bank)
	RecyclerView rvBank;
	@BindView(R.id.refresh_layout)
	MySwipeRefreshLayout refreshLayout;

	/**
	 * Created along with the activity, so initListeners and initThings work on this same instance
	 * in whichever order the base class calls them.
	 */
	private SelectBankAdapter adapter = new SelectBankAdapter();

	@Override
	public void initListeners() {
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
				BankCardConfigBean item = (BankCardConfigBean) adapter.getItem(position);
				Intent intent = new Intent();
				// The item is put under the key "data" with BUN.putP. The caller reads it from the
				// result intent after RESULT_OK.
				intent.putExtras(new BUN().putP("data", item).ok());
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_select_bank;
	}

	@Override
	protected void initThings(Bundle savedInstanceState) {
		// The request goes out before the adapter is attached. Results arrive later through
		// bankCardConfig, which fills this same adapter.
		presenter.bankCardConfig();
		rvBank.setAdapter(adapter);
		rvBank.addItemDecoration(new CustomDividerItemDecoration(this, 0, UiUtils.dp2Px(this, 1), Color.parseColor("#EEEEEE")));
		adapter.setEmptyView(new EmptyView(this).setText("暂无数据"));
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		presenter.bankCardConfig();
	}

	@Override
	public SelectBankPresenter createPresenter() {
		return new SelectBankPresenter();
	}

	@OnClick({R.id.iv_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_close:
				llTips.setVisibility(View.GONE);
				break;
		}
	}

	@Override
	public void bankCardConfig(ArrayList<BankCardConfigBean> data) {
		// setList replaces the rows rather than appending, so each refresh shows only the latest
		// response.
		adapter.setList(data);
	}
}
