package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Stands in for MPAndroidChart 3's PercentFormatter: writes a value with one decimal and " %". */
public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
