/*
 * Shows one account flow entry passed in through the launching intent and, for entries linked to
 * an order, passes the order number to the presenter. initThings fills the amount, time and type
 * rows from the extra. The moneyOrderDetail view callback fills the order section and stores the
 * farmer phone in farmerPhone. The title row click later reads farmerPhone to offer a dial dialog.
 * The detail panel keeps its layout visibility until the check text is tapped.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.FlowListBean;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.presenter.BillingDetailsPresenter;
import com.valnovan.market.ui.view.BillingDetailsView;

public class BillingDetailsActivity extends BaseActivity<BillingDetailsPresenter> implements BillingDetailsView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.ll_order_no)
    RelativeLayout llOrderNo;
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
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.tv_pay_order_tip)
    TextView tvPayOrderTip;
    @BindView(R.id.tv_loss)
    TextView tvLoss;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_billing_details;
    }

    @Override
    public void initListeners() {
        // Tapping the check text only reveals the detail panel; nothing in this class hides it
        // again.
        tvCheck.setOnClickListener(v -> {
            llDetail.setVisibility(View.VISIBLE);
        });
        llTitle.setOnClickListener(v -> {
            // "未知" marks an unknown phone number
            if (!TextUtils.isEmpty(farmerPhone) && !TextUtils.equals("未知", farmerPhone)) {
                // Builds a dialog anchored at the bottom whose tv_phone text is the stored number
                // and is also the tap target that starts dialing.
                new DialogHelper().init(BillingDetailsActivity.this, Gravity.BOTTOM)
                        .setContentView(R.layout.dialog_call)
                        .setText(R.id.tv_phone, farmerPhone)
                        .setOnClickListener(R.id.tv_cancel, null)
                        .setOnClickListener(R.id.tv_phone, view -> {

                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call, so no call permission is needed for this step.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + farmerPhone);
                            intent.setData(data);
                            startActivity(intent);

                        })
                        .show();
            } else {
                RxToast.normal("未获取到种植户电话号码");
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Without extras nothing is filled and the presenter is never called.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "data" extra must hold a FlowListBean.ListBean; its amount fills both the header
            // amount and the pay-amount row.
            FlowListBean.ListBean data = extras.getParcelable("data");
            tvDetailTitle.setText(data.reason);
            tvMoney.setText(data.amount);
            tvPayMoney.setText(data.amount);
            tvPayTime.setText(data.createTime);
            // Type codes 0, 1, 2, 10, 11 and 12 each set a fixed label; any other code leaves the
            // pay style text as the layout set it.
            switch (data.type) {
                case "0":
                    tvPayStyle.setText("充值");
                    break;
                case "1":
                    tvPayStyle.setText("卖货收入");
                    break;
                case "2":
                    tvPayStyle.setText("收取代收费");
                    break;
                case "10":
                    tvPayStyle.setText("提现");
                    break;
                case "11":
                    tvPayStyle.setText("买货支出");
                    break;
                case "12":
                    tvPayStyle.setText("支出代收费");
                    break;
            }
            // && binds tighter than ||, so the row shows for type "1" whatever relateNo holds, and
            // for type "11" only when relateNo is non-empty; for example type "11" with an empty
            // relateNo hides it.
            llOrderNo.setVisibility(TextUtils.equals("1", data.type) || TextUtils.equals("11", data.type) && !TextUtils.isEmpty(data.relateNo) ? View.VISIBLE : View.GONE);
            tvPayOrder.setText(data.relateNo);
            // Same condition as the visibility above, so the presenter is called exactly when the
            // order number row is shown.
            if (TextUtils.equals("1", data.type) || (TextUtils.equals("11", data.type) && !TextUtils.isEmpty(data.relateNo))) {
                presenter.bankCardConfig(data.relateNo);
            }
        }
    }

    /**
     * Written only by moneyOrderDetail and read only by the title row click listener.
     */
    private String farmerPhone;
    /**
     * Each value gets a fixed label prefix; Java string concatenation renders a null field as the
     * text null.
     */
    @Override
    public void moneyOrderDetail(OrderListBean bean) {
        tvOrderTitle.setText(bean.farmerName);
        farmerPhone = bean.farmerPhone;
        tvPay.setText("应付：" + bean.payAmount);
        tvGoodsName.setText("品类：" + bean.categoryName);
        tvPersonName.setText("代收：" + bean.agentName);
        tvRoughWeight.setText("毛重：" + bean.grossWeight);
        tvTare.setText("皮重：" + bean.tareWeight);
        // The multi rows take their label text from the bean's grossWeightStr and tareWeightStr
        // fields instead of a fixed prefix.
        tvRoughWeightMulti.setText(bean.grossWeightStr + bean.grossWeight);
        tvTareMulti.setText(bean.tareWeightStr + bean.tareWeight);
        tvGoodsWeight.setText("净重：" + bean.weight);
        tvUnitPrice.setText("单价：" + bean.price);
        tvTotalPrice.setText("总价：" + bean.amount);
        tvServiceCharge.setText("服务费：" + bean.serviceFee);
        tvPlace.setText("交易地点：" + bean.marketName);
        tvDealTime.setText("交易时间：" + bean.createTime);
        // Exactly one weight layout is visible: an empty or null grossWeightStr shows the single
        // rows, otherwise the multi rows.
        llWeightMulti.setVisibility(TextUtils.isEmpty(bean.grossWeightStr) ? View.GONE : View.VISIBLE);
        llWeightSingle.setVisibility(TextUtils.isEmpty(bean.grossWeightStr) ? View.VISIBLE : View.GONE);
        tvLoss.setText("损耗：" + bean.loss + "kg");
        // Pay types 0 to 3 map to settlement labels; any other code keeps the current text.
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

    @Override
    public BillingDetailsPresenter createPresenter() {
        return new BillingDetailsPresenter();
    }
}
