/*
 * Shows one purchase order's details above a paged list of the receipts booked against it.
 * initThings reads orderNo, attaches the adapter and its load-more listener, then calls onRefresh,
 * which resets the page and requests both the order detail and page 1. Results arrive through the
 * view callbacks orderDetail and getData. The page field is shared by the load-more listener,
 * which advances it before each request, and getData, which reads it to choose between replacing
 * and appending rows. onViewClicked folds sections open and shut, and offers a dial dialog for the
 * agentPhone that orderDetail captured.
 */
package com.valnovan.market.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.TimeData2Adapter;
import com.valnovan.market.ui.bean.OrderDetailBean;
import com.valnovan.market.ui.bean.ReceiptBossBean;
import com.valnovan.market.ui.presenter.ToBeConfirmPresenter;
import com.valnovan.market.ui.view.ToBeConfirmView;

import java.util.ArrayList;

/**
 * 待确认: one purchase order (extra orderNo) with its progress, fees and the receipts booked
 * against it, ten per page. Fields are bound by ToBeConfirmActivity_ViewBinding.
 */
public class ToBeConfirmActivity extends BaseActivity<ToBeConfirmPresenter> implements ToBeConfirmView {
    TitleBar titleBar;
    TextView tvCarPlate;
    LinearLayout llCarPosition;
    TextView tvOrderTitle;
    LinearLayout llCall;
    TextView tvBuyCountAlready;
    TextView tvUnitPrice;
    TextView tvStatus;
    TextView tvPercent;
    TextView tvAuthMoney;
    TextView tvCostMoney;
    View line;
    TextView tvChangeBuyCount;
    TextView tvChangeMoney;
    LinearLayout llChangeInfo;
    ImageView ivSeeMore;
    LinearLayout llSeeMore;
    TextView tvBuyCount;
    TextView tvAuthMoney2;
    TextView tvCollectionName;
    TextView tvCollectionCharges;
    TextView tvIncidentals;
    TextView tvCoolieCharges;
    TextView tvPackingExpense;
    TextView tvFreight;
    LinearLayout llOtherFee;
    TextView tvAddress;
    TextView tvOrderNum;
    TextView tvDate;
    LinearLayout llMoreInfo;
    RecyclerView rvTimeData;
    TextView tvOtherFee;
    TextView tvPayStyle;
    MySwipeRefreshLayout refreshLayout;

    /**
     * agentPhone is set only by orderDetail, so it stays null until the detail arrives and the
     * call row ignores taps until then.
     */
    private String orderNo, agentPhone;
    /**
     * The page number is 1-based. onRefresh sets it back to 1, and the load-more listener
     * increments it before each request.
     */
    private int page = 1;
    private TimeData2Adapter adapter = new TimeData2Adapter();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_to_be_confirm;
    }

    @Override
    public void initListeners() {
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.getTvTitle().setText("待确认");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, orderNo stays null and is still passed to every presenter request.
            orderNo = extras.getString("orderNo");
        }
        rvTimeData.setAdapter(adapter);
        // The pre-increment means the field already holds the requested page when getData runs.
        // For example, after page 1 is shown, scrolling to the end requests page 2, and getData
        // then appends the rows because page is no longer 1.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> presenter.getData(orderNo, ++page));
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The page is reset before the requests so that getData replaces the list instead of
        // appending to stale rows.
        page = 1;
        presenter.orderDetail(orderNo);
        presenter.getData(orderNo, page);
    }

    @Override
    public ToBeConfirmPresenter createPresenter() {
        return new ToBeConfirmPresenter();
    }

    @Override
    public void getData(ArrayList<ReceiptBossBean> data) {
        // Page 1 comes from a refresh and replaces the list; any later page is appended.
        if (page == 1) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        // Ten rows make a full page, so more may exist. For example, 10 rows keep load-more
        // active, while 7 rows end it and stop further requests.
        if (data.size() >= 10) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void orderDetail(OrderDetailBean bean) {
        // When orderVo is null, the header and info views keep their previous text.
        OrderDetailBean.OrderVoBean o = bean.orderVo;
        if (o != null) {
            agentPhone = o.agentPhone;
            tvOrderTitle.setText(o.orderTitle);
            tvBuyCountAlready.setText(o.finishedNumString);
            tvUnitPrice.setText(o.averagePrice);
            tvStatus.setText(o.status);
            tvPercent.setText(o.completionRate);
            tvAuthMoney.setText(o.authedAmountString);
            tvCostMoney.setText(o.spentAmount);
            tvBuyCount.setText(o.orderNumString);
            tvAuthMoney2.setText(o.authedAmount);
            tvCollectionName.setText(o.agentName);
            tvAddress.setText(o.agentAddress);
            tvOrderNum.setText(o.orderNo);
            tvDate.setText(o.createTime);
            tvPayStyle.setText(o.tradeType);
        }
        OrderDetailBean.OrderFinshVoBean f = bean.orderFinshVo;
        // Without finishing info, the whole fee block is hidden. The car row also needs a
        // non-empty plate, so a finish record with an empty carPlate still hides it.
        llOtherFee.setVisibility(f == null ? View.GONE : View.VISIBLE);
        llCarPosition.setVisibility(f == null || TextUtils.isEmpty(f.carPlate) ? View.GONE : View.VISIBLE);
        if (f != null) {
            tvCarPlate.setText(f.carPlate);
            tvCollectionCharges.setText(f.agentFee);
            tvIncidentals.setText(f.extrasFee);
            tvCoolieCharges.setText(f.workFee);
            tvPackingExpense.setText(f.packFee);
            tvFreight.setText(f.carriageFee);
            tvOtherFee.setText(f.otherFee);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_call:
                // No phone is known yet, so the tap does nothing.
                if (TextUtils.isEmpty(agentPhone)) {
                    return;
                }
                // The bottom dialog shows the number. Tapping it fires ACTION_DIAL, which opens
                // the dialer with the number filled in rather than placing the call.
                new DialogHelper().init(this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, agentPhone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + agentPhone))))
                        .show();
                break;
            case R.id.tv_change_buy_count:
            case R.id.tv_change_money:
                // Both change fields toggle the same panel, and its divider line follows the
                // panel's visibility.
                boolean show = llChangeInfo.getVisibility() != View.VISIBLE;
                llChangeInfo.setVisibility(show ? View.VISIBLE : View.GONE);
                line.setVisibility(show ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_see_more:
            case R.id.ll_see_more:
                // The icon's selected state records whether the section is open. The visibility is
                // read from the old state before it is flipped: selected collapses and deselects,
                // unselected expands and selects.
                llMoreInfo.setVisibility(ivSeeMore.isSelected() ? View.GONE : View.VISIBLE);
                ivSeeMore.setSelected(!ivSeeMore.isSelected());
                break;
        }
    }
}
