/*
 * Binds per-staff subtotal rows (deal count, weight, average price) and lets taps on ll_task and
 * on the tv_delete swipe button reach the screen as child clicks. orderType, set through
 * setOrderType, switches the mode: when it is empty, names carry a role suffix and left swipe is
 * enabled; otherwise only the plain name shows and swipe is disabled.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.TaskSubtotalDetailBean;

public class HistoryDetailHeaderAdapter extends BaseQuickAdapter<TaskSubtotalDetailBean.StaffsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Null until setOrderType is called; TextUtils.isEmpty treats null and "" alike, so both give
     * the role-label mode.
     */
    private String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public HistoryDetailHeaderAdapter() {
        super(R.layout.item_complete_task);
        addChildClickViewIds(R.id.ll_task);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TaskSubtotalDetailBean.StaffsBean data) {
        // The index is 1-based, so position 0 shows "1", and setGone(false) keeps it visible.
        viewHolder
                .setText(R.id.tv_phone, "交易笔数：" + data.dealNum + "笔")
                .setText(R.id.tv_weight, data.finishNum + "kg")
                .setText(R.id.tv_unit_price, "均价：" + data.price)
                .setText(R.id.tv_index, viewHolder.getLayoutPosition() + 1 + "")
                .setGone(R.id.tv_index, false);
        TextView tvName = viewHolder.getView(R.id.tv_name);
        if (TextUtils.isEmpty(orderType)) {
            // Role codes map to suffixes: 0 creator, 1 and 2 partner, 3 collector for the superior
            // named in superiorNickName, 4 market side.
            switch (data.type) {
                case "0":
                    tvName.setText(data.staffNickName + "(创建人)");
                    break;
                case "1":
                case "2":
                    tvName.setText(data.staffNickName + "(合伙人)");
                    break;
                case "3":
                    tvName.setText(data.staffNickName + "(" + data.superiorNickName + "的代收)");
                    break;
                case "4":
                    tvName.setText(data.staffNickName + "(市场方)");
                    break;
            }
        } else {
            tvName.setText(data.staffNickName);
        }
        EasySwipeMenuLayout esmlLayout = viewHolder.getView(R.id.esml_parent);
        // Left swipe, which exposes the delete button, is allowed only in the same mode that shows
        // role labels.
        if (TextUtils.isEmpty(orderType)) {
            esmlLayout.setCanLeftSwipe(true);
        } else {
            esmlLayout.setCanLeftSwipe(false);
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
