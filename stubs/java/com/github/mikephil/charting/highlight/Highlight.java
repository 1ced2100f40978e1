// Plain stand-in for MPAndroidChart: a highlighted value.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
