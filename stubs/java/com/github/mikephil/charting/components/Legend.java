// Plain stand-in for MPAndroidChart: the chart legend; the layout settings are accepted and not drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Each enum keeps one constant; MPAndroidChart's also offer CENTER, BOTTOM, LEFT and
     * HORIZONTAL.
     */
    public enum LegendVerticalAlignment { TOP }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendOrientation { VERTICAL }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setFormSize(float size) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean inside) {
    }
}
