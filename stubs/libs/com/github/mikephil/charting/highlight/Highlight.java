package com.github.mikephil.charting.highlight;

/**
 * Stands in for MPAndroidChart 3's Highlight: a selected value. The app names the type only
 * (listener parameter, highlightValues(null)), so it carries nothing.
 */
public class Highlight {
}
