/*
 * Unlike MPAndroidChart's PieChart, this View draws only the slices, the hole with its translucent
 * ring, the values and the centre text; the legend, the description and the entry labels are never
 * drawn.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Stands in for MPAndroidChart 3's PieChart (com.github.PhilJay:MPAndroidChart), which no registry
 * here serves. A plain View that keeps the data it is given and draws one slice per entry, sized by
 * its share of the total, with the hole, the centre text and each slice's value; animateY grows the
 * slices. The other setters (drag, rotation, taps, highlights) are accepted and not used.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private CharSequence centerText;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float phaseY = 1f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Values are written as their percentage of the total. */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** The hole's radius, in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** The translucent ring's radius, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * The library calls this listener when a slice is selected; the stub drops it, so it is never
     * called.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    }

    /**
     * The library highlights the given slices; nothing is highlighted here.
     */
    public void highlightValues(Highlight[] highs) {
    }

    /** Grows the slices from nothing to full size over durationMillis, following easing. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // MPAndroidChart writes its no-data text when no data is set, but this stub leaves the
        // view blank.
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getY();
        }
        if (total <= 0f) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + offsetLeft * density;
        float top = getPaddingTop() + offsetTop * density;
        float right = getWidth() - getPaddingRight() - offsetRight * density;
        float bottom = getHeight() - getPaddingBottom() - offsetBottom * density;
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / total * 360f * phaseY;
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }

        float innerRadius = 0f;
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            innerRadius = radius * holeRadius / 100f;
            canvas.drawCircle(cx, cy, innerRadius, paint);
        }

        // Each slice's value, written halfway between the hole and the rim.
        paint.setColor(data.getValueTextColor());
        paint.setTextSize(data.getValueTextSize() * density);
        paint.setTypeface(data.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        float labelRadius = (radius + innerRadius) / 2f;
        angle = rotationAngle;
        for (PieEntry entry : entries) {
            float sweep = entry.getY() / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            float value = usePercentValues ? entry.getY() / total * 100f : entry.getY();
            canvas.drawText(data.getValueFormatter().getFormattedValue(value),
                    cx + (float) Math.cos(middle) * labelRadius, cy + (float) Math.sin(middle) * labelRadius, paint);
            angle += sweep;
        }

        if (drawHole && drawCenterText && centerText != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(12f * density);
            paint.setTypeface(null);
            String[] lines = centerText.toString().split("\n");
            float lineHeight = paint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, paint);
                y += lineHeight;
            }
        }
    }
}
