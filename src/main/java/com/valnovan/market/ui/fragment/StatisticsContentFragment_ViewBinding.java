/*
 * Connects a StatisticsContentFragment to its inflated layout and sends clicks on three rows to
 * the fragment's onViewClicked. The constructor finds each view by id and writes it into the
 * fragment's fields, failing at once if a view is missing or has the wrong type. The three
 * clickable views are also kept here, so unbind can detach their listeners after it clears the
 * fragment's fields.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnovan.market.R;

public class StatisticsContentFragment_ViewBinding implements Unbinder {

  private StatisticsContentFragment target;

  /**
   * Kept only so unbind can remove the listeners. After unbind these views would otherwise still
   * hold listeners that point back at the fragment.
   */
  private View llSelectDateClickView;
  private View llWeightClickView;
  private View llMoneyClickView;

  public StatisticsContentFragment_ViewBinding(StatisticsContentFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // shows both uses of this id.
    View llSelectDateView = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onViewClicked'");
    target.llSelectDate = Utils.castView(llSelectDateView, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    llSelectDateClickView = llSelectDateView;
    // A DebouncingOnClickListener merges rapid repeat taps into one call. Every row passes its own
    // view to onViewClicked, which tells the rows apart by id.
    llSelectDateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View llWeightView = Utils.findRequiredView(source, R.id.ll_weight, "field 'llWeight' and method 'onViewClicked'");
    target.llWeight = Utils.castView(llWeightView, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    llWeightClickView = llWeightView;
    llWeightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View llMoneyView = Utils.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method 'onViewClicked'");
    target.llMoney = Utils.castView(llMoneyView, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    llMoneyClickView = llMoneyView;
    llMoneyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two line views are bound as plain View with no cast, so any view type in the layout
    // fits.
    target.lineWeight = Utils.findRequiredView(source, R.id.line_weight, "field 'lineWeight'");
    target.lineMoney = Utils.findRequiredView(source, R.id.line_money, "field 'lineMoney'");
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsContentFragment target = this.target;
    // A second unbind throws instead of failing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.llSelectDate = null;
    target.llWeight = null;
    target.llMoney = null;
    target.lineWeight = null;
    target.lineMoney = null;
    target.tvWeight = null;
    target.tvMoney = null;
    target.flContainer = null;

    // The listeners are removed as well as the fields, so the views no longer reach the fragment
    // through their listeners.
    llSelectDateClickView.setOnClickListener(null);
    llSelectDateClickView = null;
    llWeightClickView.setOnClickListener(null);
    llWeightClickView = null;
    llMoneyClickView.setOnClickListener(null);
    llMoneyClickView = null;
  }
}
