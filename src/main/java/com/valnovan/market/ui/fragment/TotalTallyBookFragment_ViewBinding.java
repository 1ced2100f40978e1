/*
 * Connects a TotalTallyBookFragment to its inflated layout. Eleven views are found in source and
 * assigned to the fragment's fields. The five views the fragment's onClick handles, the date row,
 * the client row and the three tab labels, get debounced listeners that forward to that one
 * method. Those five are kept here so unbind can detach them. unbind runs once; it nulls the
 * fragment's fields, removes the listeners and drops the kept views.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class TotalTallyBookFragment_ViewBinding implements Unbinder {
  private TotalTallyBookFragment target;

  /**
   * Each of these five fields holds one clickable view and is stored only for unbind.
   */
  private View view7f0a02c6;

  private View view7f0a02c4;

  private View view7f0a04d3;

  private View view7f0a060a;

  private View view7f0a04dc;

  /**
   * The fragment's view fields are valid only after this constructor. Lookups throw if source
   * lacks one of the eleven ids or a view has the wrong type, so all of them must be present in
   * the layout.
   */
  public TotalTallyBookFragment_ViewBinding(final TotalTallyBookFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDateSelect = Utils.findRequiredViewAsType(source, R.id.iv_date_select, "field 'ivDateSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "field 'llSelectDate' and method 'onClick'");
    target.llSelectDate = Utils.castView(view, R.id.ll_select_date, "field 'llSelectDate'", LinearLayout.class);
    view7f0a02c6 = view;
    // Every listener calls the same onClick, which switches on the view's id. The debouncing base
    // class ignores a click delivered right after another, before its re-enable step has run on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    target.ivClient = Utils.findRequiredViewAsType(source, R.id.iv_client, "field 'ivClient'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_client, "field 'llSelectClient' and method 'onClick'");
    target.llSelectClient = Utils.castView(view, R.id.ll_select_client, "field 'llSelectClient'", LinearLayout.class);
    view7f0a02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab labels are both clickable and stored as fields, because the fragment also toggles
    // their selected state.
    view = Utils.findRequiredView(source, R.id.tv_buy_tally, "field 'tvBuyTally' and method 'onClick'");
    target.tvBuyTally = Utils.castView(view, R.id.tv_buy_tally, "field 'tvBuyTally'", TextView.class);
    view7f0a04d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_tally, "field 'tvSellTally' and method 'onClick'");
    target.tvSellTally = Utils.castView(view, R.id.tv_sell_tally, "field 'tvSellTally'", TextView.class);
    view7f0a060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cash_tally, "field 'tvCashTally' and method 'onClick'");
    target.tvCashTally = Utils.castView(view, R.id.tv_cash_tally, "field 'tvCashTally'", TextView.class);
    view7f0a04dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TotalTallyBookFragment target = this.target;
    // target is cleared first, so a second unbind throws rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvDate = null;
    target.ivDateSelect = null;
    target.llSelectDate = null;
    target.tvClient = null;
    target.ivClient = null;
    target.llSelectClient = null;
    target.tvBuyTally = null;
    target.tvSellTally = null;
    target.tvCashTally = null;
    target.flContainer = null;

    // Each anonymous listener captures the fragment, so removing them stops views that outlive the
    // binding from keeping it reachable.
    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
    view7f0a02c4.setOnClickListener(null);
    view7f0a02c4 = null;
    view7f0a04d3.setOnClickListener(null);
    view7f0a04d3 = null;
    view7f0a060a.setOnClickListener(null);
    view7f0a060a = null;
    view7f0a04dc.setOnClickListener(null);
    view7f0a04dc = null;
  }
}
