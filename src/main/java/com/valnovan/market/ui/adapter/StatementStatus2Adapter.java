/*
 * Binds statement order rows and decides, per row, which action buttons appear from adapter-wide
 * flags and the order's own state fields. convert first derives three booleans (read-only, price
 * pending, voided), then fills the texts and hides every button whose condition fails. The setters
 * only store their values, so they must be called before the list binds or be followed by a
 * refresh.
 */
package com.valnovan.market.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valnovan.market.R;
import com.valnovan.market.ui.bean.OrderListBean;

/**
 * Statement rows: farmer, amount, goods and weights, folded to base info until ll_item is tapped.
 * isPay "-1" lists read-only; otherwise each row offers the actions its state allows: pricing while
 * the price is pending (isDefer "0"), marking paid while unpaid, voiding when revocable and the
 * edit/delete menu unless voided (isModify "2"). In select mode a row shows a check box instead.
 */
public class StatementStatus2Adapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Compared only with "-1", which forces the read-only layout; any other value leaves the
     * actions to each order's state.
     */
    private String isPay;
    /**
     * Only emptiness matters: any non-empty value appends the agent name to the details.
     */
    private String userType;
    private boolean indexShow;
    /**
     * When true, voided rows keep their more menu.
     */
    private boolean showDelete;
    private boolean selectMode;

    public StatementStatus2Adapter() {
        super(R.layout.item_statement_status2);
        // Every id listed reports through the child click listener; ll_item and ll_title stay
        // clickable even when all buttons are hidden.
        addChildClickViewIds(R.id.ll_item, R.id.ll_title, R.id.ll_make_price, R.id.ll_more, R.id.ll_already_pay,
                R.id.ll_invalid, R.id.ll_qr_code, R.id.ll_share);
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setIndexShow(boolean indexShow) {
        this.indexShow = indexShow;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // Select mode counts as read-only, so no action button shows while rows are being picked.
        boolean readOnly = selectMode || TextUtils.equals("-1", isPay);
        // A pending price replaces the payable and unit price texts with 待开价 and is the only state
        // in which the pricing button can show.
        boolean pending = TextUtils.equals("0", item.isDefer);
        // A voided order hides the pricing, paid and void buttons, and the more menu unless
        // showDelete is set.
        boolean voided = TextUtils.equals("2", item.isModify);
        String weights = "毛重：" + item.grossWeight + "  皮重：" + item.tareWeight + "  净重：" + item.weight;
        // The index is the item's position in the data plus one, so the third row shows "3". The
        // paid button needs isPay "1" on the order, and voiding needs isShowRevoke "100". In the
        // more menu condition && binds before ||, so it hides when read-only, or when voided with
        // showDelete false; e.g. voided with showDelete true and not read-only keeps it.
        helper.setText(R.id.tv_index, (getItemPosition(item) + 1) + "")
                .setGone(R.id.tv_index, !indexShow)
                .setText(R.id.tv_title, item.farmerName + "  " + item.farmerPhone)
                .setText(R.id.tv_pay, pending ? "待开价" : "应付：" + item.payAmount)
                .setText(R.id.tv_goods_name, item.categoryName + "  " + weights)
                .setText(R.id.tv_base, (pending ? "单价：待开价" : "单价：" + item.price + "  总价：" + item.amount)
                        + "\n交易时间：" + item.createTime)
                .setText(R.id.tv_more, "损耗：" + item.loss + "kg  服务费：" + item.serviceFee
                        + "\n交易地点：" + item.marketName + "\n货主：" + item.bossName
                        + (TextUtils.isEmpty(userType) ? "" : "  代收：" + item.agentName)
                        + "\n交易时间：" + item.createTime + "\n单号：" + item.orderNo)
                .setText(R.id.tv_invalid_date, "已作废 " + item.cancelTime)
                .setText(R.id.tv_invalid_date1, "已作废 " + item.cancelTime)
                .setGone(R.id.iv_select, !selectMode)
                .setGone(R.id.ll_qr_code, readOnly)
                .setGone(R.id.ll_share, readOnly)
                .setGone(R.id.ll_make_price, readOnly || !pending || voided)
                .setGone(R.id.ll_already_pay, readOnly || pending || voided || !TextUtils.equals("1", item.isPay))
                .setGone(R.id.ll_invalid, readOnly || voided || !TextUtils.equals("100", item.isShowRevoke))
                .setGone(R.id.ll_more, readOnly || voided && !showDelete);
        ((ImageView) helper.getView(R.id.iv_select)).setImageResource(item.isSelect
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        // Whether the row is open is read from iv_time_select's selected state on the view itself,
        // not from the order.
        boolean open = helper.getView(R.id.iv_time_select).isSelected();
        // A voided row shows exactly one void-date block, rl_invalid when open and rl_invalid1
        // when folded; other rows hide both.
        helper.setGone(R.id.rl_invalid, !voided || !open).setGone(R.id.rl_invalid1, !voided || open);
    }
}
