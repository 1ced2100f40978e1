// Plain stand-in for MPAndroidChart: the drawing area handed to formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
