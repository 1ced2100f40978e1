/*
 * Lists settlement orders for a market, task and date range, using the list setup shared through
 * RVActivity. initThings copies the four filter values from the intent extras into params, which
 * getParams_2 returns, and gives the presenter an empty view. getAdapter supplies the row adapter.
 * initAdapterListener handles two kinds of child click in a row: the title offers to dial the
 * farmer's phone, and the row body shows or hides extra details.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.ui.adapter.StatementStatus4Adapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.presenter.TradeTicketPresenter;
import com.valnovan.market.ui.view.TradeTicketView;
import com.valnovan.market.ui.widget.EmptyView;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>结算单
 */
public class TradeTicketActivity extends RVActivity<TradeTicketPresenter> implements TradeTicketView  {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * This map is filled once in initThings. With no extras it stays empty, and a missing key is
     * stored with a null value.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_trade_ticket;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle bundle) {

        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            String marketId = bundle1.getString("marketId");
            String taskNo = bundle1.getString("taskNo");
            String startDate = bundle1.getString("startDate");
            String endDate = bundle1.getString("endDate");
            params.put("marketId", marketId);
            params.put("taskNo", taskNo);
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        // The empty view is set on the presenter rather than on the adapter, and it carries its
        // own text.
        presenter.emptyView = new EmptyView(this).setText("暂无数据");
    }


    @Override
    public TradeTicketPresenter createPresenter() {
        return new TradeTicketPresenter();
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked row's bean and three of its child views are looked up by the clicked
                // position.
                OrderListBean orderListBean = (OrderListBean) adapter.getItem(position);
                ImageView ivTimeSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_time_select);
                TextView tvClearingForm = (TextView) adapter.getViewByPosition(position, R.id.tv_clearing_form);
                TextView tvDealTime = (TextView) adapter.getViewByPosition(position, R.id.tv_deal_time);

                switch (view.getId()) {
                    //标题
                    case R.id.ll_title:
                        // The phone must be non-empty and must not equal the placeholder text;
                        // otherwise only a toast is shown.
                        if (!TextUtils.isEmpty(orderListBean.farmerPhone) && !TextUtils.equals("未知",orderListBean.farmerPhone)){
                            // This opens a dialog at the bottom showing the number. The cancel
                            // entry gets a null listener, and tapping the number starts dialing.
                            new DialogHelper().init(TradeTicketActivity.this, Gravity.BOTTOM)
                                    .setContentView(R.layout.dialog_call)
                                    .setText(R.id.tv_phone,orderListBean.farmerPhone)
                                    .setOnClickListener(R.id.tv_cancel, null)
                                    .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in and does not place the call itself.
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:" + orderListBean.farmerPhone);
                                            intent.setData(data);
                                            TradeTicketActivity.this.startActivity(intent);
                                        }
                                    })
                                    .show();
                        }else {
                            RxToast.normal("未获取到种植户电话号码");
                        }
                        break;
                    //item详情
                    case R.id.ll_item:
                        // Visibility follows the icon's state before the flip. If the icon is
                        // selected, the details become visible and the icon turns unselected. If
                        // it is unselected, the details are hidden and the icon turns selected.
                        tvClearingForm.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        tvDealTime.setVisibility(ivTimeSelect.isSelected() ? View.VISIBLE : View.GONE);
                        ivTimeSelect.setSelected(!ivTimeSelect.isSelected());
                        break;
                }


            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // A new adapter instance is created on each call.
        return new StatementStatus4Adapter();
    }


    @Override
    public Object getParams_2() {
        // This returns the same map instance that initThings filled, not a copy.
        return params;
    }

}
