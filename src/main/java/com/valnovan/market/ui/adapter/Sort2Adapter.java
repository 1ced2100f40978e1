/*
 * Lists dictionary labels, drawing the first row in one text colour and every later row in
 * another.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.SysDictBean;

import org.jetbrains.annotations.NotNull;

public class Sort2Adapter extends BaseQuickAdapter<SysDictBean, BaseViewHolder> {
    public Sort2Adapter() {
        super(R.layout.item_textview);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SysDictBean bean) {
        TextView title = helper.getView(R.id.tv_title);
        title.setText(bean.dictLabel);
        // Position is read at bind time, so after items are inserted or moved, the first-row
        // colour goes to whichever item is bound at position 0 once it is rebound.
        if (helper.getLayoutPosition() == 0) {
            title.setTextColor(Color.parseColor("#333333"));
        } else {
            title.setTextColor(Color.parseColor("#999999"));
        }
    }
}
