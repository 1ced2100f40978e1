/*
 * Configures an MPAndroidChart LineChart through chained calls that share the chart, context,
 * labels and entries held in fields. init must come first, since every other call uses chart.
 * setLabelName must come before setXAxis, which builds the formatter from labels at that moment.
 * setBarEntries must come before setData.
 */
package com.valnovan.market.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.valnovan.market.R;

import java.util.List;

/**
 * 折线图配置：x 轴按序号显示标签，y 轴从 0 开始，只用左侧 y 轴。
 */
public class LineChartConfig {
    private Context context;
    private LineChart chart;
    private List<String> labels;
    private List<Entry> entries;

    public LineChartConfig init(Context context, LineChart chart) {
        this.context = context;
        this.chart = chart;
        chart.getDescription().setEnabled(false);
        return this;
    }

    public LineChartConfig setLabelName(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public LineChartConfig setBarEntries(List<Entry> entries) {
        this.entries = entries;
        return this;
    }

    /**
     * rotate 为 true 时标签斜排，给较长的日期留位置。
     */
    public LineChartConfig setXAxis(boolean rotate) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps labels at whole x values, and each label comes from labels at
        // that index. Example: x 2 shows labels.get(2).
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));
        xAxis.setLabelRotationAngle(rotate ? -45f : 0f);
        return this;
    }

    public LineChartConfig setYAxis() {
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);
        return this;
    }

    /**
     * 没有数据时不设数据，图表显示它的无数据文字。
     */
    public void setData() {
        if (entries.isEmpty()) {
            return;
        }
        // One data set in the app's primary colour, with an empty legend label.
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        chart.setData(new LineData(dataSet));
        // invalidate redraws the chart with the new data.
        chart.invalidate();
    }
}
