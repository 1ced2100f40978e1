/*
 * Connects each @BindView field of UpdateRecordActivity to its view and clears those references
 * again. The two-argument constructor looks up every id under the given root and casts the view to
 * the field's type. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type, and the field name in its message says which one. unbind nulls the stored target and then
 * every field, so the activity no longer holds the views.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class UpdateRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind relies on this to spot a second call.
   */
  private UpdateRecordActivity target;

  public UpdateRecordActivity_ViewBinding(UpdateRecordActivity target) {
    // Uses the activity's decor view as the root, so any id in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateRecordActivity_ViewBinding(UpdateRecordActivity target, View source) {
    this.target = target;

    // Each field is set in the order the activity declares it; adding a @BindView field needs a
    // matching line here and in unbind, or that field stays null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llSeeMore = Utils.findRequiredViewAsType(source, R.id.ll_see_more, "field 'llSeeMore'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvRoughWeight = Utils.findRequiredViewAsType(source, R.id.tv_rough_weight, "field 'tvRoughWeight'", TextView.class);
    target.tvTare = Utils.findRequiredViewAsType(source, R.id.tv_tare, "field 'tvTare'", TextView.class);
    target.llWeightSingle = Utils.findRequiredViewAsType(source, R.id.ll_weight_single, "field 'llWeightSingle'", LinearLayout.class);
    target.tvRoughWeightMulti = Utils.findRequiredViewAsType(source, R.id.tv_rough_weight_multi, "field 'tvRoughWeightMulti'", TextView.class);
    target.tvTareMulti = Utils.findRequiredViewAsType(source, R.id.tv_tare_multi, "field 'tvTareMulti'", TextView.class);
    target.llWeightMulti = Utils.findRequiredViewAsType(source, R.id.ll_weight_multi, "field 'llWeightMulti'", LinearLayout.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvClearingForm = Utils.findRequiredViewAsType(source, R.id.tv_clearing_form, "field 'tvClearingForm'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.rvUpdateRecord = Utils.findRequiredViewAsType(source, R.id.rv_update_record, "field 'rvUpdateRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    target.ivAlreadyChange = Utils.findRequiredViewAsType(source, R.id.iv_already_change, "field 'ivAlreadyChange'", ImageView.class);
    target.llMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_more_info, "field 'llMoreInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateRecordActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared on the local copy, since this.target was nulled just above.
    target.titleBar = null;
    target.tvIndex = null;
    target.tvTitleName = null;
    target.ivPhone = null;
    target.llTitle = null;
    target.tvPay = null;
    target.llSeeMore = null;
    target.tvGoodsName = null;
    target.tvPersonName = null;
    target.tvRoughWeight = null;
    target.tvTare = null;
    target.llWeightSingle = null;
    target.tvRoughWeightMulti = null;
    target.tvTareMulti = null;
    target.llWeightMulti = null;
    target.tvGoodsWeight = null;
    target.tvUnitPrice = null;
    target.tvTotalPrice = null;
    target.tvServiceCharge = null;
    target.tvPlace = null;
    target.tvClearingForm = null;
    target.tvDealTime = null;
    target.rvUpdateRecord = null;
    target.refreshLayout = null;
    target.tvLoss = null;
    target.ivAlreadyChange = null;
    target.llMoreInfo = null;
  }
}
