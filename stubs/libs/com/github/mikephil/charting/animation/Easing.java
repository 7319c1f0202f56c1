package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Stands in for MPAndroidChart 3's Easing (com.github.PhilJay:MPAndroidChart), which no registry
 * here serves: the easing curves a chart animation can follow.
 */
public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Quadratic ease in, then out. */
    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            float t = input * 2f;
            if (t < 1f) {
                return 0.5f * t * t;
            }
            t -= 1f;
            return -0.5f * (t * (t - 2f) - 1f);
        }
    };
}
