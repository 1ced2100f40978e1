/*
 * Fills TallySellActivity's view fields with views found by id under a root view, and wires four
 * clickable layouts to the activity's onClick(View). Each clickable view is kept in its own field,
 * so unbind can remove its listener after the activity's fields have been set to null. Clicks go
 * through DebouncingOnClickListener, which drops a repeat click that arrives too soon after the
 * last one. All four listeners forward the clicked view to the same method, so onClick must tell
 * them apart by id. Calling unbind twice throws IllegalStateException.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.InputOtherFeeView;

public class TallySellActivity_ViewBinding implements Unbinder {
  private TallySellActivity target;

  /**
   * These hold the views that carry click listeners. unbind clears the activity's fields before it
   * detaches the listeners, so it cannot reach these views through those fields.
   */
  private View selectDateView;
  private View addFeeView;
  private View submitView;
  private View sellClientView;

  @UiThread
  public TallySellActivity_ViewBinding(TallySellActivity target) {
    // With no root given, the window's decor view is used, which contains the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TallySellActivity_ViewBinding(final TallySellActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found once as a plain View,
    // cast for the typed field, stored for unbind, and then given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.iofvSellPlace = Utils.findRequiredViewAsType(source, R.id.iofv_sell_place, "field 'iofvSellPlace'", InputOtherFeeView.class);
    target.iofvSellCategory = Utils.findRequiredViewAsType(source, R.id.iofv_sell_category, "field 'iofvSellCategory'", InputOtherFeeView.class);
    target.iofvSellWeight = Utils.findRequiredViewAsType(source, R.id.iofv_sell_weight, "field 'iofvSellWeight'", InputOtherFeeView.class);
    target.iofvSellCount = Utils.findRequiredViewAsType(source, R.id.iofv_sell_count, "field 'iofvSellCount'", InputOtherFeeView.class);
    target.iofvSellMoney = Utils.findRequiredViewAsType(source, R.id.iofv_sell_money, "field 'iofvSellMoney'", InputOtherFeeView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.tv_select_date, "field 'tvSelectDate'", TextView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    selectDateView = view;
    // The clicked view is passed on, so onClick can branch on ll_select_date's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSellSpend = Utils.findRequiredViewAsType(source, R.id.tv_sell_spend, "field 'tvSellSpend'", TextView.class);
    target.iofvStallFee = Utils.findRequiredViewAsType(source, R.id.iofv_stall_fee, "field 'iofvStallFee'", InputOtherFeeView.class);
    target.iofvCarriage = Utils.findRequiredViewAsType(source, R.id.iofv_carriage, "field 'iofvCarriage'", InputOtherFeeView.class);
    target.iofvJoinFee = Utils.findRequiredViewAsType(source, R.id.iofv_join_fee, "field 'iofvJoinFee'", InputOtherFeeView.class);
    target.iofvOtherFee1 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee1, "field 'iofvOtherFee1'", InputOtherFeeView.class);
    // The separator views line1 to line4 are bound as plain View, so a view of any class with that
    // id is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.iofvOtherFee2 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee2, "field 'iofvOtherFee2'", InputOtherFeeView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.iofvOtherFee3 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee3, "field 'iofvOtherFee3'", InputOtherFeeView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.iofvOtherFee4 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee4, "field 'iofvOtherFee4'", InputOtherFeeView.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.iofvOtherFee5 = Utils.findRequiredViewAsType(source, R.id.iofv_other_fee5, "field 'iofvOtherFee5'", InputOtherFeeView.class);
    // This follows the same find, cast, store and listen order as the date picker layout above.
    view = Utils.findRequiredView(source, R.id.ll_add_fee, "field 'llAddFee' and method 'onClick'");
    target.llAddFee = Utils.castView(view, R.id.ll_add_fee, "field 'llAddFee'", LinearLayout.class);
    addFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // tv_submit is bound as a TextView but is also a click source that routes to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvSellClient = Utils.findRequiredViewAsType(source, R.id.tv_sell_client, "field 'tvSellClient'", TextView.class);
    // This is the fourth and last clickable view. Its stored reference, sellClientView, is
    // detached last in unbind.
    view = Utils.findRequiredView(source, R.id.ll_sell_client, "field 'llSellClient' and method 'onClick'");
    target.llSellClient = Utils.castView(view, R.id.ll_sell_client, "field 'llSellClient'", LinearLayout.class);
    sellClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iofvSellLoss = Utils.findRequiredViewAsType(source, R.id.iofv_sell_loss, "field 'iofvSellLoss'", InputOtherFeeView.class);
    target.ivClientNext = Utils.findRequiredViewAsType(source, R.id.iv_client_next, "field 'ivClientNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TallySellActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.iofvSellPlace = null;
    target.iofvSellCategory = null;
    target.iofvSellWeight = null;
    target.iofvSellCount = null;
    target.iofvSellMoney = null;
    target.tvSelectDate = null;
    target.llSelectDate = null;
    target.tvSellSpend = null;
    target.iofvStallFee = null;
    target.iofvCarriage = null;
    target.iofvJoinFee = null;
    target.iofvOtherFee1 = null;
    target.line1 = null;
    target.iofvOtherFee2 = null;
    target.line2 = null;
    target.iofvOtherFee3 = null;
    target.line3 = null;
    target.iofvOtherFee4 = null;
    target.line4 = null;
    target.iofvOtherFee5 = null;
    target.llAddFee = null;
    target.tvBalance = null;
    target.tvSubmit = null;
    target.llBottom = null;
    target.tvSellClient = null;
    target.llSellClient = null;
    target.iofvSellLoss = null;
    target.ivClientNext = null;

    // Listeners are removed through the stored views. Otherwise each view would keep a listener
    // that still refers to the activity.
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    addFeeView.setOnClickListener(null);
    addFeeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    sellClientView.setOnClickListener(null);
    sellClientView = null;
  }
}
