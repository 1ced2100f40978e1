/*
 * Binds each quotation to a single text line.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.MarketQuotationBean;

/**
 * Price history of one category: release time, price range and unit.
 */
public class CategoryQuotationAdapter extends BaseQuickAdapter<MarketQuotationBean, BaseViewHolder> {
    public CategoryQuotationAdapter() {
        super(R.layout.item_category_quotation);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketQuotationBean item) {
        // For example, priceRange "2.5-3.0" and unit "斤" read as "… 2.5-3.0元/斤 …", with the
        // release time before it and the address after, each separated by two spaces.
        holder.setText(R.id.tv_title, item.releaseTime + "  " + item.priceRange + "元/" + item.unit + "  " + item.address);
    }
}
