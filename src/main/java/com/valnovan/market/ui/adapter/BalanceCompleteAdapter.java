/*
 * Renders trade orders with their weights, prices, fees, place and times, numbered by position,
 * with paged loading. The isPay flag given at construction decides which of the paid button and
 * the pay-time line appear. The payType code picks the settlement-method text.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderListBean;

public class BalanceCompleteAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Fixed for the adapter's life. "0" hides the already-paid action and "1" hides the pay time,
     * so a list shows at most one of them.
     */
    private String isPay;

    public BalanceCompleteAdapter(String isPay) {
        super(R.layout.item_deal_balance);
        this.isPay = isPay;
        // Registers five child views as click targets, so taps on the row, share, QR code, paid
        // button and title all reach the child-click listener.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_share);
        addChildClickViewIds(R.id.ll_qr_code);
        addChildClickViewIds(R.id.ll_already_pay);
        addChildClickViewIds(R.id.ll_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean item) {
        // The index is layout position plus one, so the first row reads 1. Gross and tare values
        // follow their own label strings, and the other fields carry Chinese captions such as the
        // amount payable, net weight, unit price and service fee.
        holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_title, item.farmerName)
                .setText(R.id.tv_price, "应付：" + item.payAmount)
                .setText(R.id.tv_goods_name_1, "品类：" + item.categoryName)
                .setText(R.id.tv_rough_weight_1, "毛重：" + item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare_1, "皮重：" + item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_name, "品类：" + item.categoryName)
                .setText(R.id.tv_person_name, "代收：" + item.bossName)
                .setText(R.id.tv_rough_weight, item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare, item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_unit_price, "单价：" + item.price)
                .setText(R.id.tv_total_price, "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_pay_time, "结算时间：" + item.payTime)
                .setGone(R.id.ll_already_pay, TextUtils.equals("0", isPay))
                .setGone(R.id.tv_pay_time, TextUtils.equals("1", isPay));
        TextView tv_clearing_form = holder.getView(R.id.tv_clearing_form);
        // Codes "0", "1" and "2" map to cash, credit and bank transfer. Any other code leaves the
        // text from the recycled view, and payType must not be null, because the switch throws on
        // null.
        switch (item.payType) {
            case "0":
                tv_clearing_form.setText("结算方式：现金交易");
                break;
            case "1":
                tv_clearing_form.setText("结算方式：赊欠");
                break;
            case "2":
                tv_clearing_form.setText("结算方式：银行卡转账");
                break;
        }
    }
}
