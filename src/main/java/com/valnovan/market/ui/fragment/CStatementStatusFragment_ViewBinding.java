/*
 * Binds the views of a CStatementStatusFragment layout into that fragment's fields, wires one
 * click handler, and undoes both on unbind. The constructor looks up each required view in the
 * given root by id and assigns it. The calendar row is also kept here so unbind can detach its
 * listener. unbind may run only once per binding.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.MySwipeRefreshLayout;
import com.valnovan.market.R;
import com.valnovan.market.ui.widget.SearchView;

public class CStatementStatusFragment_ViewBinding implements Unbinder {
  private CStatementStatusFragment target;

  /**
   * Held only so unbind() can remove the click listener; the fragment's own llCalendar field is
   * nulled separately.
   */
  private View llCalendarClickView;

  public CStatementStatusFragment_ViewBinding(CStatementStatusFragment target, View source) {
    this.target = target;

    View view;
    target.iRecyclerView = Utils.findRequiredViewAsType(source, R.id.iRecyclerView, "field 'iRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.tvNoPayTips = Utils.findRequiredViewAsType(source, R.id.tv_no_pay_tips, "field 'tvNoPayTips'", TextView.class);
    target.tvNoPay = Utils.findRequiredViewAsType(source, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    target.llNoPay = Utils.findRequiredViewAsType(source, R.id.ll_no_pay, "field 'llNoPay'", LinearLayout.class);
    target.svSuttle = Utils.findRequiredViewAsType(source, R.id.sv_suttle, "field 'svSuttle'", SearchView.class);
    target.ivDateSuttle = Utils.findRequiredViewAsType(source, R.id.iv_date_suttle, "field 'ivDateSuttle'", ImageView.class);
    // The calendar row needs both a field and a click method, so it is found once as a plain View
    // and then cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.ll_calendar, "field 'llCalendar' and method 'onViewClicked'");
    target.llCalendar = Utils.castView(view, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    llCalendarClickView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
    // rapid taps reach onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llSearchSuttle = Utils.findRequiredViewAsType(source, R.id.ll_search_suttle, "field 'llSearchSuttle'", LinearLayout.class);
    target.tvDateSuttle = Utils.findRequiredViewAsType(source, R.id.tv_date_suttle, "field 'tvDateSuttle'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CStatementStatusFragment target = this.target;
    // Clearing this.target first makes a second unbind() fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
    target.refreshLayout = null;
    target.tvNoPayTips = null;
    target.tvNoPay = null;
    target.llNoPay = null;
    target.svSuttle = null;
    target.ivDateSuttle = null;
    target.llCalendar = null;
    target.llSearchSuttle = null;
    target.tvDateSuttle = null;
    target.llSearch = null;

    // Removing the listener stops the calendar view from keeping the fragment reachable through
    // the anonymous class after unbinding.
    llCalendarClickView.setOnClickListener(null);
    llCalendarClickView = null;
  }
}
