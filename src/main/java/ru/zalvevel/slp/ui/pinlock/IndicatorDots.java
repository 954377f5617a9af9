package ru.zalvevel.slp.ui.pinlock;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of dots above the PIN pad: as many dots are filled as digits have been entered.
 */
public class IndicatorDots extends LinearLayout {
    private static final int DOT_COUNT = 4;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < DOT_COUNT; i++) {
            View dot = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        updateDots(0);
    }

    /**
     * Fills the first {@code length} dots and leaves the rest as outlines.
     */
    public void updateDots(int length) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(2, Color.GRAY);
            dot.setColor(i < length ? Color.DKGRAY : Color.TRANSPARENT);
            getChildAt(i).setBackground(dot);
        }
    }
}
