/*
 * Binds each TaskListBean into an item_receive_entrust_3 row showing the title, purchase quantity,
 * publish time and entrusting owner, plus a check button whose selected state follows isShow.
 * Clicks on ll_item and iv_check_button go to the BaseQuickAdapter child-click listener, and
 * LoadMoreModule lets the list page in more items.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskListBean;

public class TaskList5Adapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule {
    public TaskList5Adapter() {
        super(R.layout.item_receive_entrust_3);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskListBean taskListBean) {
        baseViewHolder.setText(R.id.tv_goods_title, taskListBean.taskTitle);
        TextView tv_weight = baseViewHolder.getView(R.id.tv_weight);
        TextView tv_date = baseViewHolder.getView(R.id.tv_date);
        TextView tv_address = baseViewHolder.getView(R.id.tv_address_or_name);

        // An empty taskNum, "0.00" or "0" reads as no limit. Any other text, such as "12.5", is
        // shown as "12.5kg", so "0.0" would print "0.0kg".
        if (TextUtils.isEmpty(taskListBean.taskNum) || TextUtils.equals("0.00", taskListBean.taskNum) || TextUtils.equals("0", taskListBean.taskNum)) {
            tv_weight.setText("求购数量：不限");
        } else {
            tv_weight.setText("求购数量：" + taskListBean.taskNum + "kg");
        }
        tv_date.setText("发布时间：" + taskListBean.createTime);
        tv_address.setText("委托人：" + taskListBean.owner);

        ImageView imageView = baseViewHolder.getView(R.id.iv_check_button);
        // Only isShow 2 marks the button selected; 0 and 1 both leave it unselected.
        imageView.setSelected(taskListBean.isShow == 2);

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
