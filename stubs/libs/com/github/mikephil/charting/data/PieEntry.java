package com.github.mikephil.charting.data;

/** Stands in for MPAndroidChart 3's PieEntry: one slice's value (its label is not drawn here). */
public class PieEntry extends Entry {

    public PieEntry(float value, String label) {
        super(value);
    }
}
