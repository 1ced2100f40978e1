/*
 * Lists tasks as rows that read title, a dash, then owner; for example, a task titled A and owned
 * by B reads A-B.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskListBean;

public class AgentOrderAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {
    public AgentOrderAdapter() {
        super(R.layout.item_partner_select);
        // Registers the close icon and the whole row as child-click targets, so taps on either
        // reach the child-click listener, which can tell them apart by view id.
        addChildClickViewIds(R.id.iv_close);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item) {
        holder.setText(R.id.tv_name, item.taskTitle +"-" + item.owner);

    }
}
