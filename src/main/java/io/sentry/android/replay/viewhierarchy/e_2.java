package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

import io.sentry.android.replay.util.i;

/**
 * Stands for Sentry's text-view node as app/render/TaskLambda (kind 7) masks it line by line: its
 * text layout (g), the colour used without one (h) and its left and top padding (i, j).
 */
public final class e_2 extends f {
    public final i g;
    public final Integer h;
    public final int i;
    public final int j;

    public e_2(int width, int height, boolean shouldMask, Rect visibleRect, i layout, Integer dominantColor,
            int paddingLeft, int paddingTop) {
        super(width, height, shouldMask, visibleRect);
        this.g = layout;
        this.h = dominantColor;
        this.i = paddingLeft;
        this.j = paddingTop;
    }
}
