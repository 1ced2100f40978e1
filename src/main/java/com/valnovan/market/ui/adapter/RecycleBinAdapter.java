/*
 * Binds one recycle-bin order to the item_recycle_bin row, which holds two alternative layouts,
 * ll_item and ll_item1. Every bind fills the text of both and then hides one of them by status, so
 * a recycled row can switch layouts without rebinding. Taps on the row containers and on both
 * restore buttons are registered as child clicks for the list's child-click listener, and
 * LoadMoreModule lets the list page in more records.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderListBean;

import org.jetbrains.annotations.NotNull;

public class RecycleBinAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    public RecycleBinAdapter() {
        super(R.layout.item_recycle_bin);
        // Each registered id sends taps on that view to the adapter's item-child-click listener
        // rather than the plain item-click listener.
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.ll_title);
        addChildClickViewIds(R.id.ll_title1);
        addChildClickViewIds(R.id.rl_restore);
        addChildClickViewIds(R.id.rl_restore1);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderListBean bean) {
        String payStatus;
        // isDefer "0" means no price yet, so the amount due shows the pending-price text.
        // Otherwise isSelf "1" shows amount and any other isSelf shows payAmount; for example
        // isDefer "1", isSelf "0" and payAmount "120" give "应付：120".
        if (TextUtils.equals("0", bean.isDefer)) {
            payStatus = "待开价";
        } else {
            payStatus = TextUtils.equals("1", bean.isSelf) ? "应付：" + bean.amount : "应付：" + bean.payAmount;
        }
        // The row number is the layout position plus one, so the first row shows 1. setGone(id,
        // true) hides a view and false shows it: the service fee hides for isSelf "1", the
        // multi-weight block hides when grossWeightStr is empty, the restore buttons hide for
        // isShowRecycle "1", and ll_item hides for status "0" while ll_item1 hides for any other
        // status.
        helper.setText(R.id.tv_index, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_index1, "" + (helper.getLayoutPosition() + 1))
                .setText(R.id.tv_title, bean.farmerName)
                .setText(R.id.tv_title1, bean.farmerName)
                .setText(R.id.tv_pay, payStatus)
                .setText(R.id.tv_goods_weight_1, "净重：" + bean.weight)
                .setText(R.id.tv_unit_price_1, TextUtils.equals("0", bean.isDefer) ? "单价：待开价" : "单价：" + bean.price)
                .setText(R.id.tv_place_1, "交易地点：" + bean.marketName)
                .setText(R.id.tv_deal_time_1, "交易时间：" + bean.createTime)
                .setText(R.id.tv_goods_name, "品类：" + bean.categoryName)
                .setText(R.id.tv_person_name, "代收：" + bean.agentName)
                .setText(R.id.tv_rough_weight, "毛重：" + bean.grossWeight)
                .setText(R.id.tv_tare, "皮重：" + bean.tareWeight)
                .setText(R.id.tv_loss, "损耗：" + bean.loss + "kg")
                .setText(R.id.tv_rough_weight_multi, bean.grossWeightStr + bean.grossWeight)
                .setText(R.id.tv_tare_multi, bean.tareWeightStr + bean.tareWeight)
                .setText(R.id.tv_goods_weight, "净重：" + bean.weight)
                .setText(R.id.tv_unit_price, TextUtils.equals("0", bean.isDefer) ?
                        "单价：待开价" : "单价：" + bean.price)
                .setText(R.id.tv_total_price, TextUtils.equals("0", bean.isDefer) ?
                        "总价：待开价" : "总价：" + bean.amount)
                .setText(R.id.tv_service_charge, "服务费：" + bean.serviceFee)
                .setGone(R.id.tv_service_charge, TextUtils.equals("1", bean.isSelf))
                .setText(R.id.tv_place, "交易地点：" + bean.marketName)
                .setText(R.id.tv_deal_time, "交易时间：" + bean.createTime)
                .setGone(R.id.ll_weight_multi, TextUtils.isEmpty(bean.grossWeightStr))
                .setGone(R.id.ll_weight_single, !TextUtils.isEmpty(bean.grossWeightStr))
                .setText(R.id.tv_task_title, TextUtils.isEmpty(bean.bossName) ?
                        "收购单：" + bean.categoryName : "收购单：" + bean.categoryName + "-" + bean.bossName)
                .setText(R.id.tv_rough_weight1, "毛重：" + bean.grossWeightStr + bean.grossWeight)
                .setText(R.id.tv_tare1, "皮重：" + bean.tareWeightStr + bean.tareWeight)
                .setText(R.id.tv_unit_price1, TextUtils.equals("0", bean.isDefer) ? "单价：待开价" : "单价：" + bean.price)
                .setGone(R.id.rl_restore, TextUtils.equals("1", bean.isShowRecycle))
                .setGone(R.id.rl_restore1, TextUtils.equals("1", bean.isShowRecycle))
                .setGone(R.id.ll_item, TextUtils.equals("0", bean.status))
                .setGone(R.id.ll_item1, !TextUtils.equals("0", bean.status));
        final TextView clearingFormTv = helper.getView(R.id.tv_clearing_form);
        // payType "0" to "3" pick one of four settlement labels; any other value leaves the text
        // untouched, and a null payType throws NullPointerException, as any Java switch on a null
        // String does.
        switch (bean.payType) {
            case "0":
                clearingFormTv.setText("结算方式：现金交易");
                break;
            case "1":
                clearingFormTv.setText("结算方式：赊欠");
                break;
            case "2":
                clearingFormTv.setText("结算方式：银行卡转账");
                break;
            case "3":
                clearingFormTv.setText("结算方式：线上支付");
                break;
        }
        final TextView statusTv = helper.getView(R.id.tv_status);
        // Selection and text are cleared first because rows are recycled, so status "0" or any
        // unlisted status ends with an empty, unselected label.
        statusTv.setSelected(false);
        statusTv.setText("");
        switch (bean.status) {
            case "0":
                break;
            case "2":
                // For status "2", isDefer "1" selects the label and shows the credit text; any
                // other isDefer shows the pending-price text unselected.
                statusTv.setSelected(TextUtils.equals("1", bean.isDefer));
                statusTv.setText(TextUtils.equals("1", bean.isDefer) ? "赊欠" : "待开价");
                break;
        }
    }
}
