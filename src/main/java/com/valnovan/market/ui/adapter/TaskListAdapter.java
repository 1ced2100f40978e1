/*
 * Renders TaskListBean rows into item_receive_entrust in one of two layouts chosen by the
 * constructor's type, then applies a selection mode driven by isShow. Type 0 fills the three text
 * lines with category, quantity and publish time, and maps status to a label and to the visibility
 * of the action row and arrow. Type 1 fills quantity and time, and picks the status label, the
 * source of the entrusting name and which button rows appear. Eight child views are registered for
 * clicks, so the host dispatches them by view id through the child-click listener.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskListBean;

public class TaskListAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed at construction; convert reads it to pick the layout branch, and values other than 0
     * or 1 fill none of the type-specific fields.
     */
    private int type;

    public TaskListAdapter(int type) {
        super(R.layout.item_receive_entrust);
        this.type = type;
        addChildClickViewIds(R.id.tv_reject);
        addChildClickViewIds(R.id.tv_accept);
        addChildClickViewIds(R.id.tv_terminate_cooperation);
        addChildClickViewIds(R.id.tv_submit_order);
        addChildClickViewIds(R.id.ll_item);
        addChildClickViewIds(R.id.iv_check_button);
        addChildClickViewIds(R.id.tv_change);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskListBean taskListBean) {
        // The index is the position plus one. The terminate button is hidden for status "4", and
        // the submit button is hidden for every status except "1", before the type branches run.
        baseViewHolder.setText(R.id.tv_index, (baseViewHolder.getLayoutPosition() + 1) + "")
                .setText(R.id.tv_goods_title, taskListBean.categoryName)
                .setGone(R.id.tv_terminate_cooperation, TextUtils.equals("4", taskListBean.status))
                .setGone(R.id.tv_submit_order, !TextUtils.equals("1", taskListBean.status));

        ImageView iv_next = baseViewHolder.getView(R.id.iv_next);
        TextView tv_status = baseViewHolder.getView(R.id.tv_status);
        TextView tv_weight = baseViewHolder.getView(R.id.tv_weight);
        TextView tv_date = baseViewHolder.getView(R.id.tv_date);
        TextView tv_address = baseViewHolder.getView(R.id.tv_address_or_name);
        LinearLayout ll_reject_accept = baseViewHolder.getView(R.id.ll_reject_accept);
        TextView tv_submit_order = baseViewHolder.getView(R.id.tv_submit_order);
        LinearLayout ll_delete_change = baseViewHolder.getView(R.id.ll_delete_change);
        switch (type) {
            case 0:
                tv_weight.setText("求购品类：" + taskListBean.categoryName);

                // This uses the same quantity rule as type 1: an empty taskNum, "0.00" or "0"
                // shows as unlimited. Otherwise "kg" is appended to the value, so "200" becomes
                // "200kg".
                if (TextUtils.isEmpty(taskListBean.taskNum) || TextUtils.equals("0.00", taskListBean.taskNum) || TextUtils.equals("0", taskListBean.taskNum)) {
                    tv_date.setText("求购数量：不限");
                } else {
                    tv_date.setText("求购数量：" + taskListBean.taskNum + "kg");
                }
                tv_address.setText("发布时间：" + taskListBean.createTime);

                // A switch on a String throws NullPointerException when status is null, so status
                // must be set. A status outside the listed cases changes none of the views below.
                switch (taskListBean.status) {
                    case "-1":
                        tv_status.setText("被拒绝");
                        ll_delete_change.setVisibility(View.GONE);
                        iv_next.setVisibility(View.GONE);
                        break;
                    case "0":
                        tv_status.setText("待确认");
                        iv_next.setVisibility(View.VISIBLE);
                        ll_delete_change.setVisibility(View.GONE);
                        break;
                    case "1":
                        tv_status.setText("进行中");
                        // Only status "1" sets the submit label, and the earlier setGone keeps the
                        // submit view visible only for that status.
                        tv_submit_order.setText("完成收购");
                        iv_next.setVisibility(View.VISIBLE);
                        ll_delete_change.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        tv_status.setText("已停收");
                        iv_next.setVisibility(View.GONE);
                        ll_delete_change.setVisibility(View.GONE);
                        break;
                    case "3":
                        tv_status.setText("已完成");
                        ll_delete_change.setVisibility(View.GONE);
                        iv_next.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 1:
                if (TextUtils.isEmpty(taskListBean.taskNum) || TextUtils.equals("0.00", taskListBean.taskNum) || TextUtils.equals("0", taskListBean.taskNum)) {
                    tv_weight.setText("求购数量：不限");
                } else {
                    tv_weight.setText("求购数量：" + taskListBean.taskNum + "kg");
                }
                tv_date.setText("发布时间：" + taskListBean.createTime);
                // Unlike type 0, the name line depends on status. Refused or pending rows show
                // owner, while rows with status "1", "2", "3" or "4" show superiorNickName.
                switch (taskListBean.status) {
                    case "-1":
                        tv_status.setText("已拒绝");
                        ll_delete_change.setVisibility(View.GONE);
                        ll_reject_accept.setVisibility(View.GONE);
                        iv_next.setVisibility(View.GONE);
                        tv_address.setText("委托人：" + taskListBean.owner);
                        break;
                    case "0":
                        tv_status.setText("待确认");
                        ll_reject_accept.setVisibility(View.VISIBLE);
                        ll_delete_change.setVisibility(View.GONE);
                        iv_next.setVisibility(View.VISIBLE);
                        tv_address.setText("委托人：" + taskListBean.owner);
                        break;
                    case "1":
                    // Statuses "1" and "3" share one branch, so both display as in progress in
                    // this mode.
                    case "3":
                        tv_status.setText("进行中");
                        ll_reject_accept.setVisibility(View.GONE);
                        iv_next.setVisibility(View.VISIBLE);

                        ll_delete_change.setVisibility(View.VISIBLE);
                        tv_address.setText("委托人：" + taskListBean.superiorNickName);
                        break;
                    case "2":
                        tv_status.setText("已停收");
                        ll_reject_accept.setVisibility(View.GONE);
                        iv_next.setVisibility(View.VISIBLE);

                        ll_delete_change.setVisibility(View.VISIBLE);
                        tv_address.setText("委托人：" + taskListBean.superiorNickName);
                        break;
                    case "4":
                        tv_status.setText("已解除");
                        ll_reject_accept.setVisibility(View.GONE);
                        iv_next.setVisibility(View.VISIBLE);

                        ll_delete_change.setVisibility(View.VISIBLE);
                        tv_address.setText("委托人：" + taskListBean.superiorNickName);
                        break;

                }
                break;
        }
        // isShow 0 hides the check button, 1 shows it unselected, and 2 shows it selected.
        ImageView imageView = baseViewHolder.getView(R.id.iv_check_button);
        imageView.setVisibility(taskListBean.isShow == 0 ? View.GONE : View.VISIBLE);
        imageView.setSelected(taskListBean.isShow == 2);

        // This block must stay after the status switch. In selection mode it overrides whatever
        // the branches made visible, so the action rows and arrow stay hidden for every status;
        // placed earlier, the branches would show them again.
        if (taskListBean.isShow != 0) {
            ll_reject_accept.setVisibility(View.GONE);
            ll_delete_change.setVisibility(View.GONE);
            iv_next.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
