/*
 * Connects a StatisticsDetailFragment to its inflated layout. It finds the three charts, the list
 * and the text views by id and writes them into the fragment's fields. Nothing here is clickable,
 * so unbind only clears the fields.
 */
package com.valnovan.market.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valnovan.market.R;

public class StatisticsDetailFragment_ViewBinding implements Unbinder {

  private StatisticsDetailFragment target;

  /**
   * Each lookup fails at once if the id is missing or the view is not of the requested type, so
   * the fragment never sees a missing chart.
   */
  public StatisticsDetailFragment_ViewBinding(StatisticsDetailFragment target, View source) {
    this.target = target;

    target.barMoney = Utils.findRequiredViewAsType(source, R.id.bar_money, "field 'barMoney'", BarChart.class);
    target.lineMoney = Utils.findRequiredViewAsType(source, R.id.line_money, "field 'lineMoney'", LineChart.class);
    target.tvPieDate = Utils.findRequiredViewAsType(source, R.id.tv_pie_date, "field 'tvPieDate'", TextView.class);
    target.pieWeight = Utils.findRequiredViewAsType(source, R.id.pie_weight, "field 'pieWeight'", PieChart.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    target.tvPie = Utils.findRequiredViewAsType(source, R.id.tv_pie, "field 'tvPie'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsDetailFragment target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barMoney = null;
    target.lineMoney = null;
    target.tvPieDate = null;
    target.pieWeight = null;
    target.rvGoods = null;
    target.tvBar = null;
    target.tvPie = null;
  }
}
