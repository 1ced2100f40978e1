/*
 * Binds SeriesTaskListBean rows into item_receive_entrust4, numbering each row and showing its
 * title, category and publish time. Clicks on the submit, task-area and delete views go to the
 * child-click listener, and LoadMoreModule enables paging.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SeriesTaskListBean;

public class TaskList6Adapter extends BaseQuickAdapter<SeriesTaskListBean, BaseViewHolder> implements LoadMoreModule {
    public TaskList6Adapter() {
        super(R.layout.item_receive_entrust4);
        addChildClickViewIds(R.id.tv_submit_order);
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SeriesTaskListBean taskListBean) {
        // The shown index is the layout position plus one, so the first row reads "1". The submit
        // view is hidden when type is "1".
        baseViewHolder.setText(R.id.tv_index, (baseViewHolder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_goods_title, taskListBean.taskTitle)
                .setText(R.id.tv_category_name, "求购品类：" + taskListBean.categoryName)
                .setText(R.id.tv_date, "发布时间：" + taskListBean.createTime)
                .setGone(R.id.tv_submit_order, TextUtils.equals("1",taskListBean.type));

        TextView tv_delete = baseViewHolder.getView(R.id.tv_delete);
        // tv_delete is drawn selected only when isMarket is exactly "0"; any other value,
        // including null, leaves it unselected.
        boolean isMarket = TextUtils.equals("0", taskListBean.isMarket);
        tv_delete.setSelected(isMarket);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
