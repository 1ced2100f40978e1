/*
 * Lists statement entries through RVActivity: StatementListPresenter loads the data and
 * StatementStatus2Adapter shows each OrderListBean. A child click in a row either expands or
 * collapses that row or offers to dial the farmer's phone. The expanded state is kept in the
 * selected flag of the row's iv_time_select image. initThings gives the presenter an EmptyView
 * reading "暂无数据".
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.ui.adapter.StatementStatus2Adapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.presenter.StatementListPresenter;
import com.valnovan.market.ui.view.StatementListView;
import com.valnovan.market.ui.widget.EmptyView;

/**
 * 收银流水列表
 */
public class StatementListActivity extends RVActivity<StatementListPresenter> implements StatementListView {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_statement_list;
    }

    @Override
    public StatementListPresenter createPresenter() {
        return new StatementListPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        StatementStatus2Adapter adapter = new StatementStatus2Adapter();
        adapter.setIsPay("-1");
        return adapter;
    }

    @Override
    protected void initAdapterListener() {
        // Only ll_item and ll_title are handled. A click on any other child view does nothing
        // after the lookups below.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row views are fetched by the clicked position before branching, even for the
                // phone branch that does not use them.
                OrderListBean orderListBean = (OrderListBean) adapter.getItem(position);
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                RelativeLayout rlMoreInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_more_info);
                RelativeLayout rlBaseInfo = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_base_info);
                RelativeLayout rlInvalid = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid);
                RelativeLayout rlInvalid1 = (RelativeLayout) adapter.getViewByPosition(position, R.id.rl_invalid1);
                switch (view.getId()) {
                    case R.id.ll_item:
                        // The selected flag is the expanded state. When it is false, the tap shows
                        // rl_more_info and hides rl_base_info; when it is true, the tap does the
                        // reverse.
                        rlMoreInfo.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                        rlBaseInfo.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        // The invalid markers swap only for entries whose isModify equals "2". For
                        // other entries they are left as the adapter set them.
                        if (TextUtils.equals("2", orderListBean.isModify)) {
                            rlInvalid.setVisibility(ivTimeSelect.isSelected() ? View.GONE : View.VISIBLE);
                            rlInvalid1.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        }
                        // Flipped last because every visibility line above reads the old value.
                        // For example, false becomes true after the extra info is shown, and the
                        // next tap collapses the row again.
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;
                    case R.id.ll_title:
                        // Same rule as the detail screen: a null or empty phone, or exactly "未知",
                        // shows the toast instead of the dialog.
                        if (!TextUtils.isEmpty(orderListBean.farmerPhone) && !TextUtils.equals("未知",orderListBean.farmerPhone)){
                            new DialogHelper().init(StatementListActivity.this, Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone,orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel,null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            // The number is read from the clicked row's bean at
                                            // the moment the dialog's number is tapped.
                                            Uri data = Uri.parse("tel:" + orderListBean.farmerPhone);
                                            intent.setData(data);
                                            startActivity(intent);
                                        }
                                    }).show();
                        }else {
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Assigned directly to the presenter's public emptyView field, with its text set on
        // creation.
        presenter.emptyView = new EmptyView(this).setText("暂无数据");
    }

    @Override
    public Object getParams_2() {
        return null;
    }

    @Override
    public void initListeners() {

    }
}
