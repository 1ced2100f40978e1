/*
 * Configures an MPAndroidChart bar chart through a chain of calls. init must come first, because
 * every later step uses the chart. Labels must be set before setXAxis builds its formatter, and
 * entries before setData, which ends the chain and draws.
 */
package com.valnovan.market.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.valnovan.market.R;

import java.util.List;

/**
 * 柱状图配置：x 轴按序号显示标签，y 轴从 0 开始，只用左侧 y 轴。
 */
public class BarChartConfig {
    private Context context;
    private BarChart chart;
    private List<String> labels;
    private List<BarEntry> entries;

    public BarChartConfig init(Context context, BarChart chart) {
        this.context = context;
        this.chart = chart;
        chart.getDescription().setEnabled(false);
        return this;
    }

    public BarChartConfig setLabelName(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public BarChartConfig setBarEntries(List<BarEntry> entries) {
        this.entries = entries;
        return this;
    }

    public BarChartConfig setXAxis() {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // The formatter maps x value 0 to the first label, 1 to the second, and so on. Granularity
        // 1 stops in-between ticks, so each bar gets exactly one label. The formatter takes the
        // labels list current at this call.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        return this;
    }

    public BarChartConfig setYAxis() {
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);
        return this;
    }

    /**
     * 没有数据时不设数据，图表显示它的无数据文字。
     */
    public void setData() {
        // Entries must already be set. With an empty list setData is never reached, so the chart
        // keeps whatever data it held before.
        if (entries.isEmpty()) {
            return;
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        BarData data = new BarData(dataSet);
        // Each bar fills half of its one-unit x slot.
        data.setBarWidth(0.5f);
        chart.setData(data);
        chart.invalidate();
    }
}
