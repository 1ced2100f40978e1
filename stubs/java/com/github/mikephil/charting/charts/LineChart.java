// Plain stand-in for MPAndroidChart: a line chart view holding its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public class LineChart extends BarLineChartBase<ChartData<?>> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
