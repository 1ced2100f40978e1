/*
 * Renders withdrawal records in item_money_detail with the reason, the date and the applied amount
 * shown as a negative figure. A status badge takes its text and background colour from the status
 * code, and LoadMoreModule enables paging.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.WithdrawalRecordBean;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public WithdrawalRecordAdapter() {
        super(R.layout.item_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawalRecordBean.ListBean listBean) {
        baseViewHolder.setText(R.id.tv_title, listBean.reason)
                .setText(R.id.tv_date, listBean.createTime)
                .setText(R.id.tv_money,"-"+listBean.applyAmount);

        // 1 提现成功 2 提现失败 0 提现中
        TextView tv_status=baseViewHolder.getView(R.id.tv_status);
        tv_status.setVisibility(View.VISIBLE);
            // A null status throws NullPointerException in this String switch. Codes other than
            // "0", "1" and "2" leave the badge's text and colour as they were last set.
            switch (listBean.status) {
                case "0":
                    tv_status.setText("提现中");
                    tv_status.setBackgroundColor(Color.parseColor("#FE7400"));
                    break;
                case "1":
                    tv_status.setText("已完成");
                    tv_status.setBackgroundColor(Color.parseColor("#22D59D"));
                    break;
                case "2":
                    tv_status.setText("提现失败");
                    tv_status.setBackgroundColor(Color.parseColor("#FF3B30"));
                    break;
            }

    }
}
