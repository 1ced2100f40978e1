/*
 * Lists deleted orders with a search box. Each row can expand, offer a call to its farmerPhone
 * number, or restore the order after a confirmation dialog. The search key goes into a params map
 * that the list loader reads through getParams_2, so it stays in effect for later refreshes until
 * the next search. A restore calls the presenter, whose success callback broadcasts a refresh
 * event and reloads this list.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.RecycleBinAdapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.presenter.RecycleBinPresenter;
import com.valnovan.market.ui.view.RecycleBinView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;

import java.util.HashMap;
import java.util.Map;

public class RecycleBinActivity extends RVActivity<RecycleBinPresenter> implements RecycleBinView {

	@BindView(R.id.title_bar)
	TitleBar titleBar;
	@BindView(R.id.sv_deal)
	SearchView svDeal;
	@BindView(R.id.iRecyclerView)
	RecyclerView iRecyclerView;
	@BindView(R.id.refresh_layout)
	MySwipeRefreshLayout refreshLayout;

	/**
	 * One map instance lives for the whole screen. getParams_2 returns it by reference, so every
	 * later load sees the entries put here.
	 */
	private Map<String, String> params = new HashMap();

	@Override
	public void initListeners() {
		svDeal.setOnSearchListener(new SearchView.OnSearchListener() {
			@Override
			public void onSearchData(String searchKey) {
				// Overwrites any previous key, even with an empty one, then reloads the list with
				// the new filter.
				params.put("keyWords", searchKey);
				onRefresh();
			}
		});
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_recycle_bin;
	}

	@Override
	protected void initThings(Bundle savedInstanceState) {
		presenter.emptyView = new EmptyView(this).setText("暂无数据");
	}

	@Override
	public RecycleBinPresenter createPresenter() {
		return new RecycleBinPresenter();
	}

	@Override
	protected void initAdapterListener() {
		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				OrderListBean data = (OrderListBean) adapter.getItem(position);
				ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
				LinearLayout llMoreInfo = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_more_info);
				LinearLayout llBaseInfo = (LinearLayout) adapter.getViewByPosition(position, R.id.ll_base_info);
				switch (view.getId()) {
					case R.id.ll_item:
						// The selected state of iv_time_select records whether the row is
						// expanded. If it is false, more-info becomes visible, base-info is
						// hidden, and the flag flips to true. The next tap reverses all three.
						llMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
						llBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
						ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
						break;
					case R.id.ll_title:
					case R.id.ll_title1:
						// The dial dialog appears only when farmerPhone is non-empty and is not
						// the one excluded literal. Otherwise a toast is shown instead.
						if (!TextUtils.isEmpty(data.farmerPhone) && !TextUtils.equals("未知", data.farmerPhone)) {
							new DialogHelper()
									.init(RecycleBinActivity.this, Gravity.BOTTOM)
									.setContentView(R.layout.dialog_call)
									.setText(R.id.tv_phone, data.farmerPhone)
									.setOnClickListener(R.id.tv_cancel, null)
									.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// ACTION_DIAL opens the dialer with the number filled
											// in and does not place the call itself.
											Intent intent = new Intent(Intent.ACTION_DIAL);
											Uri data1 = Uri.parse("tel:" + data.farmerPhone);
											intent.setData(data1);
											startActivity(intent);
										}
									})
									.show();
						} else {
							RxToast.normal("未获取到种植户电话号码");
						}
						break;
					case R.id.rl_restore:
					case R.id.rl_restore1:
						// The confirm button sends the order number to the presenter. The result
						// comes back through orderRecycleCancel below.
						DialogHelper dialogHelper = new DialogHelper();
						dialogHelper
								.init(RecycleBinActivity.this, Gravity.CENTER)
								.setContentView(R.layout.dialog_normal_single_btn)
								.setText(R.id.tv_title, "提醒")
								.setText(R.id.tv_content, "还原后，该笔单据会还原到删除前的位置")
								.setOnClickListener(R.id.tv_sure_single, v -> presenter.orderRecycleCancel(data.orderNo))
								.show();
						break;
				}

			}
		});
	}

	@Override
	public BaseQuickAdapter getAdapter() {
		return new RecycleBinAdapter();
	}

	@Override
	public Object getParams_2() {
		return params;
	}

	@Override
	public void orderRecycleCancel(RES data) {
		// Posts an empty payload under the deal_refresh tag so any RxBus subscriber for that tag
		// can reload, then reloads this list.
		RxBus.get().post("deal_refresh", "");
		onRefresh();
	}
}
