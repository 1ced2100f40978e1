/*
 * Shows the details of one order. initThings reads "orderNo" from the intent extras and asks
 * StatementDetailPresenter for that order. The presenter answers through moneyOrderDetail, which
 * writes the OrderListBean's values into labelled text views and keeps the farmer's phone. Pull to
 * refresh asks again for the same orderNo, and tapping the title row offers to dial the phone from
 * the last loaded order.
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
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.presenter.StatementDetailPresenter;
import com.valnovan.market.ui.view.StatementDetailView;

public class StatementDetailActivity extends BaseActivity<StatementDetailPresenter> implements StatementDetailView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.iv_order_select)
    ImageView ivOrderSelect;
    @BindView(R.id.ll_see_more)
    LinearLayout llSeeMore;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_rough_weight)
    TextView tvRoughWeight;
    @BindView(R.id.tv_tare)
    TextView tvTare;
    @BindView(R.id.ll_weight_single)
    LinearLayout llWeightSingle;
    @BindView(R.id.tv_rough_weight_multi)
    TextView tvRoughWeightMulti;
    @BindView(R.id.tv_tare_multi)
    TextView tvTareMulti;
    @BindView(R.id.ll_weight_multi)
    LinearLayout llWeightMulti;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_loss)
    TextView tvLoss;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_clearing_form)
    TextView tvClearingForm;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;

    /**
     * Set only from the launching intent. If the intent had no extras, this stays null and
     * onRefresh still passes null to the presenter.
     */
    private String orderNo;
    /**
     * Null until the first moneyOrderDetail arrives, so a tap on the title row before then takes
     * the toast branch.
     */
    private String farmerPhone;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_statement_detail;
    }

    @Override
    public void initListeners() {
        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing phone, or the exact string "未知", counts as no phone and shows
                // a toast. Any other value opens the bottom call dialog.
                if (!TextUtils.isEmpty(farmerPhone) && !TextUtils.equals("未知", farmerPhone)) {
                    // The bottom dialog shows the number, and tv_cancel is given a null listener.
                    // Tapping tv_phone sends ACTION_DIAL with a tel: URI, which opens the dialer
                    // with the number filled in rather than placing the call.
                    new DialogHelper().init(StatementDetailActivity.this, Gravity.BOTTOM)
                            .setContentView(R.layout.dialog_call)
                            .setText(R.id.tv_phone, farmerPhone)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + farmerPhone);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }).show();
                } else {
                    RxToast.normal("未获取到种植户电话号码");
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the views keep their layout defaults.
        if (bundle != null) {
            //订单详情信息
            orderNo = bundle.getString("orderNo");
            presenter.moneyOrderDetail(orderNo);
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Reuses the orderNo from initThings, so a refresh reloads the same order.
        presenter.moneyOrderDetail(orderNo);
    }

    @Override
    public StatementDetailPresenter createPresenter() {
        return new StatementDetailPresenter();
    }

    @Override
    public void moneyOrderDetail(OrderListBean bean) {
        // Each label is built by string concatenation, so a null field in the bean is shown as the
        // text "null" after its prefix.
        tvOrderTitle.setText(bean.farmerName);
        farmerPhone = bean.farmerPhone;
        tvPay.setText("应付：" + bean.payAmount);
        tvGoodsName.setText("品类：" + bean.categoryName);
        tvPersonName.setText("代收：" + bean.agentName);
        tvRoughWeight.setText("毛重：" + bean.grossWeight);
        tvTare.setText("皮重：" + bean.tareWeight);
        // The multi-row texts take their label from the bean itself, grossWeightStr and
        // tareWeightStr, followed by the weight value.
        tvRoughWeightMulti.setText(bean.grossWeightStr + bean.grossWeight);
        tvTareMulti.setText(bean.tareWeightStr + bean.tareWeight);
        tvGoodsWeight.setText("净重：" + bean.weight);
        tvUnitPrice.setText("单价：" + bean.price);
        tvTotalPrice.setText("总价：" + bean.amount);
        tvServiceCharge.setText("服务费：" + bean.serviceFee);
        tvPlace.setText("交易地点：" + bean.marketName);
        tvDealTime.setText("交易时间：" + bean.createTime);
        // Exactly one weight layout is visible. An empty or null grossWeightStr shows the single
        // layout and hides the multi one, and any other value does the reverse.
        llWeightMulti.setVisibility(TextUtils.isEmpty(bean.grossWeightStr) ? View.GONE : View.VISIBLE);
        llWeightSingle.setVisibility(TextUtils.isEmpty(bean.grossWeightStr) ? View.VISIBLE : View.GONE);
        tvLoss.setText("损耗：" + bean.loss + "kg");
        // payType must not be null, since switching on a null String throws NullPointerException.
        // Codes "0" to "3" map to cash, credit, bank transfer and online payment. Any other value
        // leaves tvClearingForm showing its previous text.
        switch (bean.payType) {
            case "0":
                tvClearingForm.setText("结算方式：现金交易");
                break;
            case "1":
                tvClearingForm.setText("结算方式：赊欠");
                break;
            case "2":
                tvClearingForm.setText("结算方式：银行卡转账");
                break;
            case "3":
                tvClearingForm.setText("结算方式：线上支付");
                break;
        }

    }
}
