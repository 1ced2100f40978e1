/*
 * Binds the statement screen's views into CMyStatementActivity's fields and wires three of them,
 * the calendar row and the two settlement text views, to the activity's single onViewClicked
 * handler, which therefore has to tell them apart by view id. The constructor must run after the
 * activity's layout is set, because each lookup searches the given root and fails if an id is
 * missing or the view has another type. unbind reverses this once: it nulls the activity's fields,
 * removes the click listeners and forgets the views, and a second call throws.
 */
package com.valnovan.market.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.SearchView;

public class CMyStatementActivity_ViewBinding implements Unbinder {
  private CMyStatementActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the same holds for the two
   * fields below.
   */
  private View llCalendarView;

  private View tvNoSettlementView;

  private View tvAlreadySettlementView;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   */
  public CMyStatementActivity_ViewBinding(CMyStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CMyStatementActivity_ViewBinding(final CMyStatementActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.vpStatement = Utils.findRequiredViewAsType(source, R.id.vp_statement, "field 'vpStatement'", ViewPager.class);
    target.svSuttle = Utils.findRequiredViewAsType(source, R.id.sv_suttle, "field 'svSuttle'", SearchView.class);
    target.ivDateSuttle = Utils.findRequiredViewAsType(source, R.id.iv_date_suttle, "field 'ivDateSuttle'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    llCalendarView = view;
    // The debounced listener lets repeated quick taps reach onViewClicked only once; p0 is the
    // clicked view, passed on so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchSuttle = Utils.findRequiredViewAsType(source, R.id.ll_search_suttle, "field 'llSearchSuttle'", LinearLayout.class);
    target.tvDateSuttle = Utils.findRequiredViewAsType(source, R.id.tv_date_suttle, "field 'tvDateSuttle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_settlement, "field 'tvNoSettlement' and method 'onViewClicked'");
    target.tvNoSettlement = Utils.castView(view, R.id.tv_no_settlement, "field 'tvNoSettlement'", TextView.class);
    tvNoSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_settlement, "field 'tvAlreadySettlement' and method 'onViewClicked'");
    target.tvAlreadySettlement = Utils.castView(view, R.id.tv_already_settlement, "field 'tvAlreadySettlement'", TextView.class);
    tvAlreadySettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CMyStatementActivity target = this.target;
    // Clearing target first makes unbind one-shot, so a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.vpStatement = null;
    target.svSuttle = null;
    target.ivDateSuttle = null;
    target.llCalendar = null;
    target.llSearchSuttle = null;
    target.tvDateSuttle = null;
    target.tvNoSettlement = null;
    target.tvAlreadySettlement = null;

    // Listeners are removed as well as fields nulled, because each anonymous listener captures the
    // activity and would otherwise keep it reachable through its view.
    llCalendarView.setOnClickListener(null);
    llCalendarView = null;
    tvNoSettlementView.setOnClickListener(null);
    tvNoSettlementView = null;
    tvAlreadySettlementView.setOnClickListener(null);
    tvAlreadySettlementView = null;
  }
}
