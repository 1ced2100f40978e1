/*
 * Lists the categories in one staff member's book with price, weight and cost, and lets a private
 * book be deleted from any row. The delete button's visibility depends on three values the caller
 * sets: buyOrder, the summary bean and that bean's privateflowId. Confirming deletes the whole
 * book through the presenter by privateflowId, not the tapped category.
 */
package com.valnovan.market.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.widget.DialogHelper;
import com.valnovan.market.R;
import com.valnovan.market.constants.RLRES;
import com.valnovan.market.ui.bean.FlowCategoryCollectBean;
import com.valnovan.market.ui.presenter.TallyBook5Presenter;

/**
 * Categories of one staff member's book. A private book (not a buy order, with a privateflowId)
 * can be deleted from any of its rows.
 */
public class TallyBook5Adapter extends BaseQuickAdapter<FlowCategoryCollectBean.CategoryListBean, BaseViewHolder> {
    private boolean buyOrder;
    private TallyBook5Presenter presenter;
    /**
     * The book being shown; its privateflowId is what delete sends, whichever row was tapped.
     */
    private RLRES.SummaryBean summaryBean;

    public TallyBook5Adapter() {
        super(R.layout.item_tally_record);
        addChildClickViewIds(R.id.tv_delete);
        // Set once here; presenter and summaryBean are read only when the confirm button is
        // tapped, so they just need setting before then.
        setOnItemChildClickListener((adapter, view, position) -> new DialogHelper().init(getContext(), Gravity.CENTER)
                .setContentView(R.layout.dialog_normal)
                .setText(R.id.tv_title, "提示")
                .setText(R.id.tv_content, "删除该账本后将不可找回，确定删除吗？")
                .setText(R.id.tv_sure, "删除")
                .setTextColor(R.id.tv_sure, Color.parseColor("#FF3B30"))
                .setOnClickListener(R.id.tv_cancel, null)
                .setOnClickListener(R.id.tv_sure, v -> presenter.feeFlowPrivateDel(summaryBean.privateflowId))
                .show());
    }

    /**
     * True hides delete on every row; like the other setters it does not redraw the list.
     */
    public void setBuyOrder(boolean buyOrder) {
        this.buyOrder = buyOrder;
    }

    public void setTallyBook5Presenter(TallyBook5Presenter presenter) {
        this.presenter = presenter;
    }

    public void setSummaryBean(RLRES.SummaryBean summaryBean) {
        this.summaryBean = summaryBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowCategoryCollectBean.CategoryListBean item) {
        // The farmer name follows the category after two spaces when present. Delete shows only
        // when not a buy order, summaryBean is set and its privateflowId is non-empty; e.g.
        // buyOrder false with privateflowId "" hides it.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.farmerName) ? item.categoryName : item.categoryName + "  " + item.farmerName)
                .setText(R.id.tv_date, item.price + "元/斤")
                .setText(R.id.tv_weight, item.finishNum + "kg")
                .setText(R.id.tv_money, item.cost + "元")
                .setGone(R.id.tv_delete, buyOrder || summaryBean == null || TextUtils.isEmpty(summaryBean.privateflowId));
    }
}
