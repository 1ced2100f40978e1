/*
 * Binds each view field of CDataDetailFragment to its widget inside the given root view, and
 * routes taps on four filter rows to the fragment's onViewClicked. The constructor does every
 * lookup at once through ButterKnife's Utils, so a missing id or a widget of the wrong class fails
 * there, with the quoted field name in the error, rather than later as a null field. Those four
 * rows are also kept in this object's own fields, because unbind needs them to detach their
 * listeners. unbind is the counterpart of the constructor and may run once; it nulls every field
 * it set on the fragment.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.valnovan.market.R;

/**
 * Holds the fragment between construction and unbind; a null target is how unbind recognises a
 * second call.
 */
public class CDataDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; while it is non-null the bindings
   * are live.
   */
  private CDataDetailFragment target;

  /**
   * The ll_date_filter row, kept only so unbind can remove the click listener set on it.
   */
  private View view7f0a0262;

  /**
   * The ll_buy_count row, kept only so unbind can remove its click listener.
   */
  private View view7f0a0244;

  /**
   * The ll_buy_money row, kept only so unbind can remove its click listener.
   */
  private View view7f0a0245;

  /**
   * The ll_buy_unit_price row, kept only so unbind can remove its click listener.
   */
  private View view7f0a0248;

  /**
   * source must be the inflated layout that contains every id used below. Each find call searches
   * it and writes straight into the fragment's fields, which is why those fields cannot be
   * private.
   */
  public CDataDetailFragment_ViewBinding(final CDataDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // Clickable rows take two steps: a plain lookup whose message names both the field and the
    // handler, then a cast. This lets the same View object be stored locally, assigned to the
    // fragment and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_date_filter, "field 'llDateFilter' and method 'onViewClicked'");
    target.llDateFilter = Utils.castView(view, R.id.ll_date_filter, "field 'llDateFilter'", LinearLayout.class);
    view7f0a0262 = view;
    // All four listeners forward to the same onViewClicked, so the fragment must tell the rows
    // apart from the clicked view passed as p0. The debouncing base class drops a repeat tap that
    // arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    // Looked up as a plain View with no cast, so any widget class in the layout is accepted for
    // this id.
    target.viewBuyCount = Utils.findRequiredView(source, R.id.view_buy_count, "field 'viewBuyCount'");
    view = Utils.findRequiredView(source, R.id.ll_buy_count, "field 'llBuyCount' and method 'onViewClicked'");
    target.llBuyCount = Utils.castView(view, R.id.ll_buy_count, "field 'llBuyCount'", LinearLayout.class);
    view7f0a0244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyMoney = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'tvBuyMoney'", TextView.class);
    target.viewBuyMoney = Utils.findRequiredView(source, R.id.view_buy_money, "field 'viewBuyMoney'");
    view = Utils.findRequiredView(source, R.id.ll_buy_money, "field 'llBuyMoney' and method 'onViewClicked'");
    target.llBuyMoney = Utils.castView(view, R.id.ll_buy_money, "field 'llBuyMoney'", LinearLayout.class);
    view7f0a0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_unit_price, "field 'tvBuyUnitPrice'", TextView.class);
    target.viewBuyUnitPrice = Utils.findRequiredView(source, R.id.view_buy_unit_price, "field 'viewBuyUnitPrice'");
    view = Utils.findRequiredView(source, R.id.ll_buy_unit_price, "field 'llBuyUnitPrice' and method 'onViewClicked'");
    target.llBuyUnitPrice = Utils.castView(view, R.id.ll_buy_unit_price, "field 'llBuyUnitPrice'", LinearLayout.class);
    view7f0a0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three line charts are bound like the other fields; no listener is attached to them here.
    target.lineBuyCount = Utils.findRequiredViewAsType(source, R.id.line_buy_count, "field 'lineBuyCount'", LineChart.class);
    target.lineBuyMoney = Utils.findRequiredViewAsType(source, R.id.line_buy_money, "field 'lineBuyMoney'", LineChart.class);
    target.lineBuyUnitPrice = Utils.findRequiredViewAsType(source, R.id.line_buy_unit_price, "field 'lineBuyUnitPrice'", LineChart.class);
    target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'tvListTitle'", TextView.class);
    target.tvListDate = Utils.findRequiredViewAsType(source, R.id.tv_list_date, "field 'tvListDate'", TextView.class);
    target.tvListTip1 = Utils.findRequiredViewAsType(source, R.id.tv_list_tip1, "field 'tvListTip1'", TextView.class);
    target.tvListTip2 = Utils.findRequiredViewAsType(source, R.id.tv_list_tip2, "field 'tvListTip2'", TextView.class);
    target.tvListTip3 = Utils.findRequiredViewAsType(source, R.id.tv_list_tip3, "field 'tvListTip3'", TextView.class);
    target.tvListTip4 = Utils.findRequiredViewAsType(source, R.id.tv_list_tip4, "field 'tvListTip4'", TextView.class);
    target.rvBuyCount = Utils.findRequiredViewAsType(source, R.id.rv_buy_count, "field 'rvBuyCount'", RecyclerView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.tvTotalUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_unit_price, "field 'tvTotalUnitPrice'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.tvSelectDate1 = Utils.findRequiredViewAsType(source, R.id.tv_select_date_1, "field 'tvSelectDate1'", TextView.class);
    target.tvSelectData1 = Utils.findRequiredViewAsType(source, R.id.tv_select_data_1, "field 'tvSelectData1'", TextView.class);
    target.llFlag1 = Utils.findRequiredViewAsType(source, R.id.ll_flag_1, "field 'llFlag1'", LinearLayout.class);
    target.tvSelectDate2 = Utils.findRequiredViewAsType(source, R.id.tv_select_date_2, "field 'tvSelectDate2'", TextView.class);
    target.tvSelectData2 = Utils.findRequiredViewAsType(source, R.id.tv_select_data_2, "field 'tvSelectData2'", TextView.class);
    target.llFlag2 = Utils.findRequiredViewAsType(source, R.id.ll_flag_2, "field 'llFlag2'", LinearLayout.class);
    target.tvSelectDate3 = Utils.findRequiredViewAsType(source, R.id.tv_select_date_3, "field 'tvSelectDate3'", TextView.class);
    target.tvSelectData3 = Utils.findRequiredViewAsType(source, R.id.tv_select_data_3, "field 'tvSelectData3'", TextView.class);
    target.llFlag3 = Utils.findRequiredViewAsType(source, R.id.ll_flag_3, "field 'llFlag3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CDataDetailFragment target = this.target;
    // Calling unbind a second time, or after the target was otherwise cleared, throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the nulling below, while the field already
    // marks this binding as spent.
    this.target = null;

    target.tvDate = null;
    target.ivDate = null;
    target.llDateFilter = null;
    target.llFilter = null;
    target.tvBuyCount = null;
    target.viewBuyCount = null;
    target.llBuyCount = null;
    target.tvBuyMoney = null;
    target.viewBuyMoney = null;
    target.llBuyMoney = null;
    target.tvBuyUnitPrice = null;
    target.viewBuyUnitPrice = null;
    target.llBuyUnitPrice = null;
    target.lineBuyCount = null;
    target.lineBuyMoney = null;
    target.lineBuyUnitPrice = null;
    target.tvListTitle = null;
    target.tvListDate = null;
    target.tvListTip1 = null;
    target.tvListTip2 = null;
    target.tvListTip3 = null;
    target.tvListTip4 = null;
    target.rvBuyCount = null;
    target.tvTotalCount = null;
    target.tvTotalUnitPrice = null;
    target.llTotal = null;
    target.scroll = null;
    target.refreshLayout = null;
    target.tvSelectDate1 = null;
    target.tvSelectData1 = null;
    target.llFlag1 = null;
    target.tvSelectDate2 = null;
    target.tvSelectData2 = null;
    target.llFlag2 = null;
    target.tvSelectDate3 = null;
    target.tvSelectData3 = null;
    target.llFlag3 = null;

    // Each anonymous listener captured the final target parameter. Clearing the listener removes
    // the view's path back to the fragment, and nulling the field drops this object's hold on the
    // view.
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a0244.setOnClickListener(null);
    view7f0a0244 = null;
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
  }
}
