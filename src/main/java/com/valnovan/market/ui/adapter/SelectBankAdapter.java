/*
 * Binds a bank configuration entry to a row showing the bank name and the bank's logo, which is
 * loaded from imgUrl into the row's image view.
 */
package com.valnovan.market.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.utils.glide.GlideUtils;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.BankCardConfigBean;

import org.jetbrains.annotations.NotNull;

public class SelectBankAdapter extends BaseQuickAdapter<BankCardConfigBean, BaseViewHolder> {
    public SelectBankAdapter() {
        super(R.layout.item_bank_2);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, BankCardConfigBean bean) {
        helper.setText(R.id.tv_bank_name, bean.bankName);
        ImageView bankIconIV = helper.getView(R.id.iv_bank_logo);
        // The load runs on every bind, so a recycled row's image view is given the current bank's
        // logo rather than the previous one.
        GlideUtils.lImg(getContext(), bean.imgUrl, bankIconIV);
    }
}
