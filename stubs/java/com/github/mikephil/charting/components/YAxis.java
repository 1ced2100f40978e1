// Plain stand-in for MPAndroidChart: a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
