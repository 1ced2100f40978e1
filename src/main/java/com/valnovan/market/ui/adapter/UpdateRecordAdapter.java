/*
 * Lists order change records in item_update_record, each with a numbered title, its creation time
 * and a nested list of field changes shown by an UpdateContentAdapter. Clicks on ll_item go to the
 * child-click listener.
 */
package com.valnovan.market.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderLogListBean;

public class UpdateRecordAdapter extends BaseQuickAdapter<OrderLogListBean.LogsBean, BaseViewHolder> {


    public UpdateRecordAdapter() {
        super(R.layout.item_update_record);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderLogListBean.LogsBean logsBean) {


        // Numbering counts down from the list size: with 3 records, position 0 reads 修改记录3 and
        // position 2 reads 修改记录1.
        baseViewHolder.setText(R.id.tv_title, "修改记录" + (getData().size() - baseViewHolder.getLayoutPosition())).setText(R.id.tv_date, logsBean.createTime);
        // A new nested adapter is attached on every bind, so a recycled row shows only the current
        // record's changes.
        UpdateContentAdapter updateContentAdapter = new UpdateContentAdapter();
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_update_content);
        recyclerView.setAdapter(updateContentAdapter);
        updateContentAdapter.setList(logsBean.orderLog);

    }
}
