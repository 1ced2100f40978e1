/*
 * Binds StatementDetailActivity's fields to the views under a root view, with one required lookup
 * per field, and clears them again in unbind. No listeners are attached here, so unbinding only
 * nulls the activity's fields. The activity sets its own title-row listener in code.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class StatementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect that it already ran.
   */
  private StatementDetailActivity target;

  public StatementDetailActivity_ViewBinding(StatementDetailActivity target) {
    // Roots the lookup at the window's decor view, which holds the content view only after the
    // layout has been set, so this form must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form lets the views come from any root, such as an inflated view rather than
   * the window.
   */
  public StatementDetailActivity_ViewBinding(StatementDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout or
    // the view is not of the given type. The quoted description names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.ivOrderSelect = Utils.findRequiredViewAsType(source, R.id.iv_order_select, "field 'ivOrderSelect'", ImageView.class);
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
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvClearingForm = Utils.findRequiredViewAsType(source, R.id.tv_clearing_form, "field 'tvClearingForm'", TextView.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    // This is the last lookup. A failure on any earlier line stops binding and leaves the later
    // fields null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StatementDetailActivity target = this.target;
    // A second call throws instead of silently succeeding, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable while its fields are cleared below.
    this.target = null;

    // Every field bound in the constructor is cleared here, so any use of these fields after
    // unbind meets null.
    target.titleBar = null;
    target.tvOrderTitle = null;
    target.ivPhone = null;
    target.llTitle = null;
    target.tvPay = null;
    target.ivOrderSelect = null;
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
    target.tvLoss = null;
    target.tvUnitPrice = null;
    target.tvTotalPrice = null;
    target.tvServiceCharge = null;
    target.tvPlace = null;
    target.tvClearingForm = null;
    target.tvDealTime = null;
    target.llDetail = null;
    target.refreshLayout = null;
  }
}
