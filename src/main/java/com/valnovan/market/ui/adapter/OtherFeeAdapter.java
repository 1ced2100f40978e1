package com.valnovan.market.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OtherFeeBean;

/**
 * Name and amount cells; TallyBookAdapter reads tv_name to tell which fee was tapped.
 */
public class OtherFeeAdapter extends BaseQuickAdapter<OtherFeeBean, BaseViewHolder> {
    public OtherFeeAdapter() {
        super(R.layout.item_other_fee);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherFeeBean item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_money, item.money);
    }
}
