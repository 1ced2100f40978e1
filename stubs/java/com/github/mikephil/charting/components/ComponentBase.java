// Plain stand-in for MPAndroidChart: a part of a chart that can be switched off.
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setYOffset(float offset) {
    }

    public void setTextSize(float size) {
    }
}
