package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Stands in for MPAndroidChart 3's ColorTemplate: ready-made slice colours. */
public class ColorTemplate {

    public static final int[] PASTEL_COLORS = {
            Color.rgb(64, 89, 128), Color.rgb(149, 165, 124), Color.rgb(217, 184, 162),
            Color.rgb(191, 134, 134), Color.rgb(179, 48, 80)
    };

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
