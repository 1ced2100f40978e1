/*
 * Binds task staff entries into item_collection_task rows, in the same way as the read-only staff
 * list. This version also fills the round progress bar and sends both tv_delete and ll_task to the
 * child click listener. The role label and the bar's color pair come from type, and the bar's
 * progress comes from rate. The status label and the selected styling come from status.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskDetailBean;

public class StaffListAdapter extends BaseQuickAdapter<TaskDetailBean.ListStaffBean, BaseViewHolder> {
    public StaffListAdapter() {
        super(R.layout.item_collection_task);
        // Both the delete view and the row body are registered, so a child click listener has to
        // tell them apart by the clicked view's id.
        addChildClickViewIds(R.id.tv_delete);
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskDetailBean.ListStaffBean listStaffBean) {
        // Adding 1 to the zero-based layout position makes numbering start at 1.
        holder.setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "");
        TextView tvIndex = holder.getView(R.id.tv_index);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvWeight = holder.getView(R.id.tv_weight);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvUnitPrice = holder.getView(R.id.tv_unit_price);
        RxRoundProgressBar roundProgressBar = holder.getView(R.id.progress_task);
        tvName.setText(listStaffBean.staffNickName);
        tvWeight.setText(listStaffBean.finishNum + "kg");
        // type "0" is the creator, and "1" and "2" share the partner label. "3" builds its label
        // from superiorNickName, naming whose collection agent this is, and "4" is the market
        // side. The first three types use an orange background/progress pair and the last two a
        // green pair. Any other type leaves label and colors unset here.
        switch (listStaffBean.type) {
            case "0":
                tvType.setText("创建人");
                roundProgressBar.setProgressBackgroundColor(Color.parseColor("#FFEBDB"));
                roundProgressBar.setProgressColor(Color.parseColor("#FE7400"));
                break;
            case "1":
            case "2":
                tvType.setText("合伙人");
                roundProgressBar.setProgressBackgroundColor(Color.parseColor("#FFEBDB"));
                roundProgressBar.setProgressColor(Color.parseColor("#FE7400"));
                break;
            case "3":
                tvType.setText(listStaffBean.superiorNickName +"的代收");
                roundProgressBar.setProgressBackgroundColor(Color.parseColor("#E0F8EE"));
                roundProgressBar.setProgressColor(Color.parseColor("#22D59D"));
                break;
            case "4":
                tvType.setText("市场方");
                roundProgressBar.setProgressBackgroundColor(Color.parseColor("#E0F8EE"));
                roundProgressBar.setProgressColor(Color.parseColor("#22D59D"));
                break;
        }
        // rate is scaled by 100 before it reaches the bar, so a rate of 0.35 gives progress 35.0.
        roundProgressBar.setProgress((float) (listStaffBean.rate * 100));
        tvUnitPrice.setText("均价："+listStaffBean.price);
        // Status "1" (in progress) hides the label, and the other listed states show it. The
        // rejected and stopped texts here are shorter than in StaffList2Adapter.
        switch (listStaffBean.status) {
            case "1":
                tvStatus.setText("进行中");
                tvStatus.setVisibility(View.GONE);
                break;
            case "0":
                tvStatus.setText("待接受");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "-1":
                tvStatus.setText("拒绝");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvStatus.setText("停收");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "3":
                tvStatus.setText("已完成");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "4":
                tvStatus.setText("已解除");
                tvStatus.setVisibility(View.VISIBLE);
                break;
        }
        // Every status other than "1" selects all five texts, including the index, so only
        // in-progress rows keep the unselected style. This is a different test from
        // StaffList2Adapter, which selects only status "2".
        tvIndex.setSelected(!TextUtils.equals("1", listStaffBean.status));
        tvName.setSelected(!TextUtils.equals("1", listStaffBean.status));
        tvWeight.setSelected(!TextUtils.equals("1", listStaffBean.status));
        tvType.setSelected(!TextUtils.equals("1", listStaffBean.status));
        tvUnitPrice.setSelected(!TextUtils.equals("1", listStaffBean.status));
    }
}
