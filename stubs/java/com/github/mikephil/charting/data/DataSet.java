// Plain stand-in for MPAndroidChart: a labelled list of entries with their colours.
package com.github.mikephil.charting.data;

import java.util.Collections;
import java.util.List;

public class DataSet<T extends Entry> {
    protected final List<T> values;
    protected final String label;
    protected List<Integer> colors;

    public DataSet(List<T> values, String label) {
        // Null stays null here; MPAndroidChart swaps in an empty list.
        this.values = values;
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }
}
