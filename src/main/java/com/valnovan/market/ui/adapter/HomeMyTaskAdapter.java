/*
 * Binds the home page's own purchase orders. Items flagged as the add card show only the create
 * prompt, while real tasks show the category, the progress against the target and a rounded
 * completion rate.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskIndexBean;

/**
 * 首页我的收购单. An item with isShowAdd == 1 is the "create" card.
 */
public class HomeMyTaskAdapter extends BaseQuickAdapter<TaskIndexBean.TaskListBean, BaseViewHolder> {
    public HomeMyTaskAdapter() {
        super(R.layout.item_home_my_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskIndexBean.TaskListBean item) {
        // For the add card, the info block is hidden and the prompt shown. The early return leaves
        // its text fields unset.
        boolean add = item.isShowAdd == 1;
        holder.setGone(R.id.ll_task_info, add).setGone(R.id.tv_add_task, !add);
        if (add) {
            return;
        }
        // This uses the same unlimited rule as the entrusted list: empty, "0" or "0.00".
        boolean unlimited = TextUtils.isEmpty(item.taskNum) || TextUtils.equals("0", item.taskNum) || TextUtils.equals("0.00", item.taskNum);
        holder.setText(R.id.tv_title, item.taskTitle)
                .setText(R.id.tv_category, "收购品类：" + item.categoryName)
                .setText(R.id.tv_num, "已收购：" + (TextUtils.isEmpty(item.finishNum) ? "0" : item.finishNum) + "kg / "
                        + (unlimited ? "不限" : item.taskNum + "kg"))
                .setText(R.id.tv_rate, unlimited ? "" : Math.round(item.rate) + "%")
                .setText(R.id.tv_time, "创建时间：" + item.createTime);
    }
}
