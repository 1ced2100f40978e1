/*
 * Binds the staff entries of a task into item_collection_task rows as a read-only list. Each row
 * shows a 1-based row number, the nickname, the finished weight in kg, a role label from isSelf,
 * the average price and a status label from status. The round progress bar is hidden and left
 * swipe is turned off, so the only interaction left is the ll_task click, which the base adapter
 * passes to its child click listener.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.roundprogressbar.RxRoundProgressBar;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskDetailBean;

public class StaffList2Adapter extends BaseQuickAdapter<TaskDetailBean.ListStaffBean, BaseViewHolder> {
    public StaffList2Adapter() {
        super(R.layout.item_collection_task);
        // Registering ll_task routes taps on it to the adapter's child click listener.
        addChildClickViewIds(R.id.ll_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskDetailBean.ListStaffBean listStaffBean) {
        // getLayoutPosition is zero-based, so 1 is added and the first row shows 1.
        holder.setText(R.id.tv_index, (holder.getLayoutPosition() + 1) + "");
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvWeight = holder.getView(R.id.tv_weight);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvUnitPrice = holder.getView(R.id.tv_unit_price);
        RxRoundProgressBar roundProgressBar = holder.getView(R.id.progress_task);
        // Hidden on every bind because this list shows no progress.
        roundProgressBar.setVisibility(View.GONE);
        tvName.setText(listStaffBean.staffNickName);
        tvWeight.setText(listStaffBean.finishNum+"kg");
        // isSelf "0" labels the row as the creator and "1" as a collection agent (代收). Any other
        // value sets no role text here.
        switch (listStaffBean.isSelf){
            case "0":
                tvType.setText("创建人");
                break;
            case "1":
                tvType.setText("代收");
                break;
        }
        tvUnitPrice.setText("均价："+listStaffBean.price);
        // Only the in-progress state "1" hides the status label. Every other listed state sets its
        // own text and makes the label visible.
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
                tvStatus.setText("已拒绝");
                tvStatus.setVisibility(View.VISIBLE);
                break;
            case "2":
                tvStatus.setText("已停收");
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
        // Rows whose status is "2" (stopped) get the selected state, which state-list colors in
        // the layout can use to restyle them. All other statuses clear it, which matters because
        // views are reused across rows.
        tvName.setSelected(TextUtils.equals("2",listStaffBean.status));
        tvWeight.setSelected(TextUtils.equals("2",listStaffBean.status));
        tvType.setSelected(TextUtils.equals("2",listStaffBean.status));
        tvUnitPrice.setSelected(TextUtils.equals("2",listStaffBean.status));

        EasySwipeMenuLayout menuLayout = holder.getView(R.id.esml_parent);
        // Disabling left swipe keeps the swipe menu in this shared layout from opening on these
        // rows.
        menuLayout.setCanLeftSwipe(false);
    }
}
