/*
 * Binds each farmer trade record into the item_deal_1 layout, which holds several alternative
 * sections (rl_deal, ll_deal_2, ll_deal_3, rl_base_info) that share one row. convert first writes
 * text into the views of every section, then uses status to choose which section and which
 * serial-number view is visible. isModify controls the cancellation overlays and payType sets the
 * settlement label. Taps on ll_item and ll_title go to the hosting screen as child clicks, and
 * LoadMoreModule lets the list page in more records.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.FarmerTradeTodayBean;
import com.valnovan.market.ui.widget.LeanTextView;

/**
 * 农户交易适配器
 */
public class FarmTradeAdapter extends BaseQuickAdapter<FarmerTradeTodayBean, BaseViewHolder> implements LoadMoreModule {

    public FarmTradeAdapter() {
        super(R.layout.item_deal_1);
        // Registering these ids lets the screen's item-child click listener receive taps on the
        // whole row and on its title bar separately.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, FarmerTradeTodayBean item) {
        // The index is 1-based and evaluated left to right, so layout position 4 adds to 5 before
        // concatenation and shows "5", not "41". When isDefer is "0" the price fields show "待开价"
        // (price pending) instead of a number. tv_already_pay is hidden when paid is empty or
        // parses to zero; the short-circuit means parseDouble only runs on a non-empty value,
        // which must then be numeric. The _4 weight line shows net weight only for status "2" and
        // gross weight otherwise.
        holder.setText(R.id.tv_index, holder.getLayoutPosition() + 1 + "")
                .setText(R.id.tv_title, TextUtils.isEmpty(item.categoryName) ? "未知" : item.categoryName)
                .setText(R.id.tv_collection_name, "代收：" + item.agentName)
                .setText(R.id.tv_person_name, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight, "毛重：" + item.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + item.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + item.weight)
                .setText(R.id.tv_loss, "损耗：" + item.loss)
                .setText(R.id.tv_unit_price, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_total_price, TextUtils.equals("0", item.isDefer) ? "总价：待开价" : "总价：" + item.amount)
                .setText(R.id.tv_service_charge, "服务费：" + item.serviceFee)
                .setText(R.id.tv_place, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + item.createTime)
                .setText(R.id.tv_already_pay, "已付：" + item.paid + "元")
                .setGone(R.id.tv_already_pay, TextUtils.isEmpty(item.paid) || Double.parseDouble(item.paid) == 0)
                .setText(R.id.tv_rough_weight_2, "毛重：" + item.grossWeight)
                .setText(R.id.tv_loadometer_number_2, "地磅编号：" + item.grossDeviceNo)
                .setText(R.id.tv_place_2, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_2, "交易时间：" + item.createTime)
                .setText(R.id.tv_collection_name_3, "代收：" + item.agentName)
                .setText(R.id.tv_person_name_3, "货主：" + item.bossName)
                .setText(R.id.tv_rough_weight_3, "毛重：" + item.grossWeight)
                .setText(R.id.tv_unit_price_3, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place_3, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_3, "交易时间：" + item.createTime)
                .setText(R.id.tv_person_name_4, "货主：" + item.bossName)
                .setText(R.id.tv_goods_weight_4, TextUtils.equals(item.status, "2") ? "净重：" + item.weight : "毛重：" + item.grossWeight)
                .setText(R.id.tv_unit_price_4, TextUtils.equals("0", item.isDefer) ? "单价：待开价" : "单价：" + item.price)
                .setText(R.id.tv_place_4, "交易地点：" + item.marketName)
                .setText(R.id.tv_deal_time_4, "交易时间：" + item.createTime);

        RelativeLayout rlDeal = holder.getView(R.id.rl_deal);
        LinearLayout llDeal2 = holder.getView(R.id.ll_deal_2);
        LinearLayout llDeal3 = holder.getView(R.id.ll_deal_3);
        RelativeLayout rlBaseInfo = holder.getView(R.id.rl_base_info);
        TextView tvClearingForm = holder.getView(R.id.tv_clearing_form);
        TextView tvClearingForm3 = holder.getView(R.id.tv_clearing_form_3);
        TextView tvPayStyle = holder.getView(R.id.tv_pay_style);
        TextView tvPrice = holder.getView(R.id.tv_price);
        ImageView ivTimeSelect = holder.getView(R.id.iv_time_select);
        TextView tvDealNo = holder.getView(R.id.tv_deal_no);
        TextView tvDealNo2 = holder.getView(R.id.tv_deal_no_2);
        TextView tvDealNo3 = holder.getView(R.id.tv_deal_no_3);
        RelativeLayout rl_invalid = holder.getView(R.id.rl_invalid);
        LeanTextView tvInvalidDate = holder.getView(R.id.tv_invalid_date);
        RelativeLayout rl_invalid1 = holder.getView(R.id.rl_invalid1);
        LeanTextView tvInvalidDate1 = holder.getView(R.id.tv_invalid_date1);
        // Rows are recycled, so this clears any selected state left on the time icon by an earlier
        // row before this one is bound.
        ivTimeSelect.setSelected(false);
        //作废时间
        switch (item.isModify) {
            // Modification states "0" and "1" hide both cancellation overlays.
            case "0":
            case "1":
                rl_invalid.setVisibility(View.GONE);
                rl_invalid1.setVisibility(View.GONE);
                break;
            // State "2" shows only rl_invalid1, but the cancel time is written into both date
            // views, so rl_invalid also holds the date while hidden.
            case "2":
                rl_invalid.setVisibility(View.GONE);
                rl_invalid1.setVisibility(View.VISIBLE);
                tvInvalidDate.setText(item.cancelTime);
                tvInvalidDate1.setText(item.cancelTime);
                break;
        }

        // Status picks the visible section: "0" is a gross-weight slip that shows only ll_deal_2
        // with the gross weight as headline and no time icon. "1" is a deal slip and "2" a settled
        // slip; both show rl_base_info and the time icon, with price or payAmount as headline.
        // rlDeal and llDeal3 are hidden in all three cases.
        switch (item.status) {
            case "0":
                tvPayStyle.setText("毛重单");
                tvPrice.setText(item.grossWeight);
                ivTimeSelect.setVisibility(View.GONE);
                rlDeal.setVisibility(View.GONE);
                llDeal2.setVisibility(View.VISIBLE);
                llDeal3.setVisibility(View.GONE);
                rlBaseInfo.setVisibility(View.GONE);
                // Only the last four characters of the serial are shown; for example "A1B2C3D4"
                // has length 8, so substring(4) gives "C3D4", and a serial of four characters or
                // fewer is shown whole.
                int length0 = item.grossNo.length();
                if (length0 > 4) {
                    tvDealNo2.setText("流水号：" + item.grossNo.substring(length0 - 4));
                } else {
                    tvDealNo2.setText("流水号：" + item.grossNo);
                }
                break;
            case "1":
                tvPayStyle.setText("成交单");
                tvPrice.setText(TextUtils.equals("0", item.isDefer) ? "待开价" : item.price);
                ivTimeSelect.setVisibility(View.VISIBLE);
                rlDeal.setVisibility(View.GONE);
                llDeal2.setVisibility(View.GONE);
                llDeal3.setVisibility(View.GONE);
                rlBaseInfo.setVisibility(View.VISIBLE);
                // The deal slip trims grossNo the same way but writes it into tvDealNo3, the
                // serial view of its own section.
                int length3 = item.grossNo.length();
                if (length3 > 4) {
                    tvDealNo3.setText("流水号：" + item.grossNo.substring(length3 - 4));
                } else {
                    tvDealNo3.setText("流水号：" + item.grossNo);
                }
                break;
            case "2":       //已结算
                tvPayStyle.setText("结算单");
                tvPrice.setText(TextUtils.equals("0", item.isDefer) ? "待开价" : item.payAmount);
                ivTimeSelect.setVisibility(View.VISIBLE);
                rlDeal.setVisibility(View.GONE);
                llDeal2.setVisibility(View.GONE);
                llDeal3.setVisibility(View.GONE);
                rlBaseInfo.setVisibility(View.VISIBLE);
                // Settled slips take their serial from orderNo rather than grossNo and write it
                // into tvDealNo.
                int length = item.orderNo.length();
                if (length > 4) {
                    tvDealNo.setText("流水号：" + item.orderNo.substring(length - 4));
                } else {
                    tvDealNo.setText("流水号：" + item.orderNo);
                }
                break;
        }

        // The settlement label is written into both tvClearingForm and tvClearingForm3, so
        // whichever section status made visible shows it: 0 cash, 1 credit, 2 bank transfer, 3
        // online payment.
        switch (item.payType) {
            case "0":   //现金交易
                tvClearingForm.setText("结算方式：现金交易");
                tvClearingForm3.setText("结算方式：现金交易");
                break;
            case "1":   //赊欠
                tvClearingForm.setText("结算方式：赊欠");
                tvClearingForm3.setText("结算方式：赊欠");
                break;
            case "2":   //银行卡转账
                tvClearingForm.setText("结算方式：银行卡转账");
                tvClearingForm3.setText("结算方式：银行卡转账");
                break;
            case "3":   //线上支付
                tvClearingForm.setText("结算方式：线上支付");
                tvClearingForm3.setText("结算方式：线上支付");
                break;
        }
    }


}
