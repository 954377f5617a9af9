package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the chart library's line chart (a renderer, served only from JitPack): a plain view that keeps the
 * settings, axes and data the app gives it and redraws when told to, without drawing the chart itself. The members
 * carry the renamed names the app's code uses.
 */
public class LineChart extends View {
    /** A part of the chart that can be switched off (a). */
    public static class Component {
        public boolean a = true;
    }

    /** An axis: grid lines (r), label colour (f_2), text size (e), typeface (d) and label formatter (g). */
    public static class Axis extends Component {
        public boolean r = true;
        public int f_2;
        public float e;
        public Typeface d;
        public r9.c_2 g;
    }

    /** The x axis: granularity (p) and whether it applies (q), and its position (B). */
    public static class XAxis extends Axis {
        public float p;
        public boolean q;
        public int B;
    }

    /** A y axis: whether the minimum is fixed (w), maximum (x), minimum (y) and range (z). */
    public static class YAxis extends Axis {
        public boolean w;
        public float x;
        public float y;
        public float z;
    }

    private final Component description = new Component();
    private final Component legend = new Component();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private q9.d_2 data;
    private boolean drawGridBackground = true;
    private boolean touchEnabled = true;
    private boolean pinchZoom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Component getDescription() {
        return description;
    }

    public Component getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public q9.d_2 getData() {
        return data;
    }

    public void setData(q9.d_2 data) {
        this.data = data;
        invalidate();
    }

    /** The data changed: redraw. */
    public void d() {
        invalidate();
    }
}
