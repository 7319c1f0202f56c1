package com.github.mikephil.charting.components;

/** Stands in for MPAndroidChart 3's Description: its setting is accepted; no description is drawn. */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
