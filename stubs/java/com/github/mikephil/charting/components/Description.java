// Plain stand-in for MPAndroidChart: the chart description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
