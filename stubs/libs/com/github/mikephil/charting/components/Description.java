package com.github.mikephil.charting.components;

/** Stands in for MPAndroidChart 3's Description: the chart's description label, kept as settings only. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
