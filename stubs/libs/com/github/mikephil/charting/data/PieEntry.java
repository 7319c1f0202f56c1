package com.github.mikephil.charting.data;

/** Stands in for MPAndroidChart 3's PieEntry: one slice's value and label. */
public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
