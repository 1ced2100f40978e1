/*
 * Binds order records into item_time_data_3 rows with load-more paging, titled by category. Rows
 * show weights, prices, fees, the already-paid amount and the settlement method. isDefer "0"
 * replaces the payable, unit price and total with a pending-price text. isSelf picks amount or
 * payAmount for the payable, and together with the isFarmer flag from setFarmer it decides whether
 * the service fee shows. grossWeightStr chooses between the single and multi weight blocks, and
 * isModify "2" shows a voided banner with the cancel time.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderListBean;
import com.valnovan.market.ui.widget.LeanTextView;

/**
 * Implementing LoadMoreModule lets the base adapter supply its load-more module for paging.
 */
public class Statement2Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read only while a row binds. Call setFarmer before binding, since rows already on screen
     * keep their service-fee visibility until they are bound again.
     */
    private boolean isFarmer;

    public Statement2Adapter() {
        super(R.layout.item_time_data_3);
        addChildClickViewIds(R.id.ll_item);
    }

    public void setFarmer(boolean isFarmer) {
        this.isFarmer = isFarmer;
    }

    /**
     * Fills every field in one chained call, then sets the settlement text, then sets the
     * voided-banner state, reading only item, isFarmer and the holder's own views.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // The index is the raw layout position, without +1. The service fee hides only when
        // isFarmer is false and isSelf is "1"; for example, a farmer always sees it. Because the
        // empty check comes first, an empty paid string never reaches parseDouble, and a paid
        // value of "0" or "0.00" also hides the paid line. Exactly one weight block shows: an
        // empty grossWeightStr selects the single block. The phone icon and ll_menu are always
        // hidden, and tv_person_name_1 is always shown.
        helper.setText(R.id.tv_index, helper.getLayoutPosition() + "")
                .setText(R.id.tv_title, item.categoryName)
                .setText(R.id.tv_pay, TextUtils.equals("0", item.isDefer) ? "待开价" : (
                        TextUtils.equals("1", item.isSelf) ? item.amount : item.payAmount))
                .setText(R.id.tv_goods_weight_1, "净重：" + item.weight)
                .setText(R.id.tv_unit_price_1, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place_1, "交易地点：" + item.marketName)
                .setText(R.id.tv_person_name_1, "货主：" + item.bossName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + item.createTime)
                .setText(R.id.tv_goods_name, "代收：" + item.agentName)
                .setText(R.id.tv_person_name, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_rough_weight_multi, item.grossWeightStr + item.grossWeight)
                .setText(R.id.tv_tare_multi, item.tareWeightStr + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_loss, "损耗：" + item.loss + "kg")
                .setText(R.id.tv_unit_price, !TextUtils.equals("0", item.isDefer) ? "单价：" + item.price : "单价：待开价")
                .setText(R.id.tv_total_price, TextUtils.equals("0", item.isDefer) ? "总价：待开价" : "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setGone(R.id.tv_service_charge, !isFarmer && TextUtils.equals("1", item.isSelf))
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_already_pay, "已付：" + item.paid + "元")
                .setGone(R.id.tv_already_pay, TextUtils.isEmpty(item.paid) || (Double.parseDouble(item.paid) == 0))
                .setGone(R.id.iv_phone, true)
                .setGone(R.id.tv_person_name_1, false)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(item.grossWeightStr))
                .setGone(R.id.ll_menu, true)
        ;
        TextView tvClearingForm = helper.getView(R.id.tv_clearing_form);
        // payType "0" is cash, "1" credit, "2" bank transfer and "3" online payment. Other values
        // set no text here.
        switch (item.payType) {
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
        RelativeLayout rlInvalid = helper.getView(R.id.rl_invalid);
        LeanTextView tvInvalidDate = helper.getView(R.id.tv_invalid_date);
        RelativeLayout rlInvalid1 = helper.getView(R.id.rl_invalid1);
        LeanTextView tvInvalidDate1 = helper.getView(R.id.tv_invalid_date1);
        ImageView ivTimeSelect = helper.getView(R.id.iv_time_select);
        // isModify "0" and "1" hide both banners. "2" shows exactly one of them, chosen by the
        // current selected state of iv_time_select, which nothing in this adapter sets. Both date
        // views get cancelTime so that whichever banner is visible shows the date.
        switch (item.isModify) {
            case "0":
            case "1":
                rlInvalid.setVisibility(View.GONE);
                rlInvalid1.setVisibility(View.GONE);
                break;
            case "2":
                if (ivTimeSelect.isSelected()) {
                    rlInvalid.setVisibility(View.VISIBLE);
                    rlInvalid1.setVisibility(View.GONE);
                } else {
                    rlInvalid.setVisibility(View.GONE);
                    rlInvalid1.setVisibility(View.VISIBLE);
                }
                tvInvalidDate.setText(item.cancelTime);
                tvInvalidDate1.setText(item.cancelTime);
                break;
        }
    }
}
