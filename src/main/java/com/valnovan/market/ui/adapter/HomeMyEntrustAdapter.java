/*
 * Binds entrusted orders on the home page, mapping the status code to a label and the quantity to
 * a kilogram figure or 不限, and naming the entrusting party.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskListBean;

/**
 * 首页代收单: title, who entrusted it, quantity and status.
 */
public class HomeMyEntrustAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {
    public HomeMyEntrustAdapter() {
        super(R.layout.item_home_my_entrust);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskListBean item) {
        String status;
        // String.valueOf turns the status into text whatever its type. Codes other than -1, 0, 2
        // and 4, for example 1 or 3, fall through to 进行中.
        switch (String.valueOf(item.status)) {
            case "-1":
                status = "已拒绝";
                break;
            case "0":
                status = "待确认";
                break;
            case "2":
                status = "已停收";
                break;
            case "4":
                status = "已解除";
                break;
            default:
                status = "进行中";
        }
        // Only an empty value or the exact strings "0" and "0.00" count as unlimited. For example,
        // "0.0" would still display as 0.0kg.
        boolean unlimited = TextUtils.isEmpty(item.taskNum) || TextUtils.equals("0", item.taskNum) || TextUtils.equals("0.00", item.taskNum);
        holder.setText(R.id.tv_title, item.taskTitle)
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_owner, "委托人：" + (TextUtils.isEmpty(item.superiorNickName) ? item.owner : item.superiorNickName))
                .setText(R.id.tv_num, "求购数量：" + (unlimited ? "不限" : item.taskNum + "kg"));
    }
}
