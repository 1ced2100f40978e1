package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskCompleteListBean;

/**
 * Completed tasks. Taps on ll_task open the history, tv_delete (swipe menu) deletes; type "2"
 * (entrusted orders) cannot be swiped.
 */
public class CompleteTaskAdapter extends BaseQuickAdapter<TaskCompleteListBean, BaseViewHolder> implements LoadMoreModule {
    private String type;

    public CompleteTaskAdapter() {
        super(R.layout.item_complete_task);
        addChildClickViewIds(R.id.ll_task, R.id.tv_delete);
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskCompleteListBean item) {
        // Position 0 is the summary header, so the first row shows 1.
        holder.setText(R.id.tv_index, holder.getLayoutPosition() + "")
                .setText(R.id.tv_name, item.taskTitle)
                .setText(R.id.tv_phone, "交易笔数：" + item.dealNum + "笔")
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setText(R.id.tv_unit_price, "均价：" + item.price);
        EasySwipeMenuLayout esml = holder.getView(R.id.esml_parent);
        esml.setCanLeftSwipe(!TextUtils.equals("2", type));
    }
}
