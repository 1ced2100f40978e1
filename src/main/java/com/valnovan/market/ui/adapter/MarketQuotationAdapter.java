/*
 * Binds each market quotation to a single text row that joins the category, the price range per
 * unit and the address.
 */
package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.MarketQuotationBean;

/**
 * One row per category of the day's market prices.
 */
public class MarketQuotationAdapter extends BaseQuickAdapter<MarketQuotationBean, BaseViewHolder> {
    public MarketQuotationAdapter() {
        super(R.layout.item_market_quotation);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketQuotationBean item) {
        // The row is one string with two spaces between parts, e.g. a price range of "12-15" and
        // unit "斤" reads "12-15元/斤".
        holder.setText(R.id.tv_title, item.categoryName + "  " + item.priceRange + "元/" + item.unit + "  " + item.address);
    }
}
