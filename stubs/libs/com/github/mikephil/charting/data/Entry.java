package com.github.mikephil.charting.data;

/** Stands in for MPAndroidChart 3's Entry: one value of a chart. */
public class Entry {

    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
