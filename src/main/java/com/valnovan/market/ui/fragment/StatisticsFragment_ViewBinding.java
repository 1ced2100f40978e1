/*
 * Connects a StatisticsFragment to its inflated layout. The constructor binds the title bar, the
 * container and the three report tabs by id. Each tab's clicks are routed to the fragment's
 * onViewClicked, which chooses the tab by the clicked view's id. The tab views are also kept here,
 * so unbind can detach their listeners after clearing the fragment's fields.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.widget.TitleBar;
import com.valnovan.market.R;

public class StatisticsFragment_ViewBinding implements Unbinder {

  private StatisticsFragment target;

  /**
   * These references exist only for unbind. Without them the tabs would keep listeners that reach
   * the fragment.
   */
  private View yearReportClickView;
  private View monthReportClickView;
  private View dayReportClickView;

  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The description names both the field and onViewClicked, so an error for a missing tab view
    // shows both uses.
    View yearReportView = Utils.findRequiredView(source, R.id.tv_year_report, "field 'tvYearReport' and method 'onViewClicked'");
    target.tvYearReport = Utils.castView(yearReportView, R.id.tv_year_report, "field 'tvYearReport'", TextView.class);
    yearReportClickView = yearReportView;
    // DebouncingOnClickListener merges rapid repeat taps, so a double tap starts only one fragment
    // switch.
    yearReportView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View monthReportView = Utils.findRequiredView(source, R.id.tv_month_report, "field 'tvMonthReport' and method 'onViewClicked'");
    target.tvMonthReport = Utils.castView(monthReportView, R.id.tv_month_report, "field 'tvMonthReport'", TextView.class);
    monthReportClickView = monthReportView;
    monthReportView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View dayReportView = Utils.findRequiredView(source, R.id.tv_day_report, "field 'tvDayReport' and method 'onViewClicked'");
    target.tvDayReport = Utils.castView(dayReportView, R.id.tv_day_report, "field 'tvDayReport'", TextView.class);
    dayReportClickView = dayReportView;
    dayReportView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsFragment target = this.target;
    // target is set to null on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvYearReport = null;
    target.tvMonthReport = null;
    target.tvDayReport = null;
    target.flContainer = null;

    // Each listener is removed before its view reference is dropped.
    yearReportClickView.setOnClickListener(null);
    yearReportClickView = null;
    monthReportClickView.setOnClickListener(null);
    monthReportClickView = null;
    dayReportClickView.setOnClickListener(null);
    dayReportClickView = null;
  }
}
