/*
 * Lists the field changes of one order log entry in item_update_content, each row showing the
 * changed column name with its old and new values. UpdateRecordAdapter creates and fills one of
 * these for each record row.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderLogListBean;

public class UpdateContentAdapter extends BaseQuickAdapter<OrderLogListBean.LogsBean.OrderLogBean, BaseViewHolder> {
    public UpdateContentAdapter() {
        super(R.layout.item_update_content);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderLogListBean.LogsBean.OrderLogBean orderUpdateBean) {
        baseViewHolder.setText(R.id.tv_update_title, orderUpdateBean.columnName).setText(R.id.tv_update_before, orderUpdateBean.oldValue)
                .setText(R.id.tv_update_after, orderUpdateBean.newValue);
    }
}
