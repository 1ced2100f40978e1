/*
 * Shows one order's details, passed in the launching intent, above a list of that order's
 * change-log entries that the presenter fetches. initThings reads orderNo, index and the
 * parcelable order from the extras, starts the log request, attaches the adapter and fills the
 * header views from the order. The view callback orderLogList puts the returned logs into the
 * adapter, and pull-to-refresh repeats the request with the stored orderNo. Tapping the title row
 * offers to dial the farmer, and tapping a log row expands or collapses that row's nested content
 * list.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.adapter.UpdateRecordAdapter;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.bean.OrderLogListBean;
import com.valnovan.market.ui.presenter.UpdateRecordPresenter;
import com.valnovan.market.ui.view.UpdateRecordView;

public class UpdateRecordActivity extends BaseActivity<UpdateRecordPresenter> implements UpdateRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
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
    @BindView(R.id.rv_update_record)
    RecyclerView rvUpdateRecord;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_loss)
    TextView tvLoss;
    @BindView(R.id.iv_already_change)
    ImageView ivAlreadyChange;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;

    /**
     * Created with the activity, so the same instance gets the child-click listener and every
     * later list of logs, whichever runs first.
     */
    private UpdateRecordAdapter updateRecordAdapter = new UpdateRecordAdapter();
    private String farmerPhone;

    /**
     * Kept so onRefresh can repeat the request; it stays null when the activity was started
     * without extras.
     */
    private String orderNo;
    private String index;
    private OrderListBean orderListBean;

    /**
     * Reloads the change logs for the same order after the base refresh handling.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.orderLogList(orderNo);
    }

    @Override
    public void initListeners() {
        llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only offer to dial when a farmer phone number is known
                if (!TextUtils.isEmpty(orderListBean.farmerPhone) && !TextUtils.equals("未知",orderListBean.farmerPhone)){
                    // The phone text in the dialog also works as the dial button; the cancel view
                    // gets a null listener.
                    DialogHelper helper = new DialogHelper().init(UpdateRecordActivity.this, Gravity.BOTTOM);
                    helper.setContentView(R.layout.dialog_call)
                            .setText(R.id.tv_phone, orderListBean.farmerPhone)
                            .setOnClickListener(R.id.tv_cancel, null)
                            .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL only opens the dialer with the number filled in,
                                    // so the user still has to confirm the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + orderListBean.farmerPhone);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            })
                            .show();
                }else {
                    // Reached when the number is empty, null, or equal to the placeholder string
                    // tested above.
                    RxToast.normal("未获取到种植户电话号码");
                }

            }
        });

        updateRecordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both views are found through the tapped row's adapter position, so they belong
                // to the row that was clicked.
                RecyclerView rvUpdateContent = (RecyclerView) adapter.getViewByPosition(position, R.id.rv_update_content);
                ImageView ivSelect = (ImageView) adapter.getViewByPosition(position, R.id.iv_select);
                switch (view.getId()) {
                    case R.id.ll_item:
                        // Selected means collapsed: the first tap on an expanded row selects the
                        // icon and hides its content, and a second tap shows it again.
                        ivSelect.setSelected(!ivSelect.isSelected());
                        rvUpdateContent.setVisibility(ivSelect.isSelected() ? View.GONE : View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // With no extras, nothing is requested, the adapter is never attached and the header keeps
        // its layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        orderNo = bundle.getString("orderNo");
        index = bundle.getString("index");
        orderListBean = bundle.getParcelable("data");
        // The request goes out before the adapter is attached; the results still land in
        // updateRecordAdapter whenever they arrive.
        presenter.orderLogList(orderNo);
        rvUpdateRecord.setAdapter(updateRecordAdapter);

        tvIndex.setText(index);

        // fill the order details passed in the intent
        tvTitleName.setText(orderListBean.farmerName);
        farmerPhone = orderListBean.farmerPhone;
        // isDefer "0" shows the pending-price text whatever isSelf is; otherwise isSelf "1" shows
        // amount and any other value shows payAmount, e.g. isDefer "1", isSelf "0", payAmount "95"
        // gives the payable label followed by 95.
        tvPay.setText(TextUtils.equals("0", orderListBean.isDefer) ? "待开价" : TextUtils.equals("1", orderListBean.isSelf) ? "应付：" + orderListBean.amount : "应付：" + orderListBean.payAmount);
        tvGoodsName.setText("品类：" + orderListBean.categoryName);
        tvPersonName.setText("代收：" + orderListBean.agentName);
        tvRoughWeight.setText("毛重：" + orderListBean.grossWeight);
        tvTare.setText("皮重：" + orderListBean.tareWeight);
        // The multi-row labels take their prefix from the order's own grossWeightStr and
        // tareWeightStr rather than a fixed string.
        tvRoughWeightMulti.setText(orderListBean.grossWeightStr + orderListBean.grossWeight);
        tvTareMulti.setText(orderListBean.tareWeightStr + orderListBean.tareWeight);
        tvGoodsWeight.setText("净重：" + orderListBean.weight);
        tvLoss.setText("损耗：" + orderListBean.loss+"kg");
        // Unit and total price share the isDefer "0" rule used for the payable text.
        tvUnitPrice.setText("单价：" + (TextUtils.equals("0", orderListBean.isDefer) ? "待开价" : orderListBean.price));
        tvTotalPrice.setText("总价：" + (TextUtils.equals("0", orderListBean.isDefer) ? "待开价" : orderListBean.amount));
        tvServiceCharge.setText("服务费：" + orderListBean.serviceFee);
        // The service fee text is still set, but the view is hidden when isSelf is "1".
        tvServiceCharge.setVisibility(TextUtils.equals("1", orderListBean.isSelf) ? View.GONE : View.VISIBLE);
        tvPlace.setText("交易地点：" + orderListBean.marketName);
        tvDealTime.setText("交易时间：" + orderListBean.createTime);

        // These two lines keep exactly one weight layout visible: an empty or null grossWeightStr
        // picks the single layout, anything else the multi layout.
        llWeightMulti.setVisibility(TextUtils.isEmpty(orderListBean.grossWeightStr) ? View.GONE : View.VISIBLE);
        llWeightSingle.setVisibility(TextUtils.isEmpty(orderListBean.grossWeightStr) ? View.VISIBLE : View.GONE);

        // payType must not be null, because a switch on a null String throws NullPointerException;
        // any value other than "0" to "3" leaves the layout's text unchanged.
        switch (orderListBean.payType) {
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
            default:
                break;
        }

        // "0" and "2" both show the badge with different drawables and "1" hides it; other values
        // leave it as laid out, and a null value throws as with payType.
        switch (orderListBean.isModify) {
            case "0":
                ivAlreadyChange.setVisibility(View.VISIBLE);
                ivAlreadyChange.setImageResource(R.drawable.ic_already_change);
                break;
            case "1":
                ivAlreadyChange.setVisibility(View.GONE);
                break;
            case "2":
                ivAlreadyChange.setVisibility(View.VISIBLE);
                ivAlreadyChange.setImageResource(R.drawable.ic_already_invalid);
                break;
            default:
                break;
        }

    }

    @Override
    public UpdateRecordPresenter createPresenter() {
        return new UpdateRecordPresenter();
    }

    @Override
    public void orderLogList(OrderLogListBean data) {
        updateRecordAdapter.setList(data.logs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's window; until this runs every bound field
        // is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_update_record;
    }
}
