/*
 * Lists collectors as pickable rows with name, phone and label, plus a check button whose state
 * follows each item's isSelect.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.BossListBean;

/**
 * Collectors to pick from. isSelect "0" = already added, "1" = not chosen, "2" = chosen; the check
 * shows for "0" and "2".
 */
public class PersonAdapter extends BaseQuickAdapter<BossListBean, BaseViewHolder> {
    public PersonAdapter() {
        super(R.layout.item_receive_entrust_3);
        // Taps on the row and on its check button both arrive as child clicks, so the caller
        // decides how isSelect changes.
        addChildClickViewIds(R.id.ll_item, R.id.iv_check_button);
    }

    @Override
    protected void convert(BaseViewHolder holder, BossListBean item) {
        // A non-empty alias wins over the nickname; a missing label shows as empty, and
        // tv_address_or_name is cleared as it has no value here.
        holder.setText(R.id.tv_goods_title, TextUtils.isEmpty(item.aliasName) ? item.nickName : item.aliasName)
                .setText(R.id.tv_weight, item.phone)
                .setText(R.id.tv_date, TextUtils.isEmpty(item.label) ? "" : item.label)
                .setText(R.id.tv_address_or_name, "");
        // The check shows selected for any isSelect other than "1", null included.
        holder.getView(R.id.iv_check_button).setSelected(!TextUtils.equals("1", item.isSelect));
    }
}
