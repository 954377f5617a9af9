package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

/**
 * Stands for Sentry's view-hierarchy node as the screenshot masking of app/render/TaskLambda (kind 7)
 * reads it: width (a), height (b), whether it is masked (d) and its visible rect on screen (e).
 */
public class f {
    public final int a;
    public final int b;
    public final boolean d;
    public final Rect e;

    public f(int width, int height, boolean shouldMask, Rect visibleRect) {
        this.a = width;
        this.b = height;
        this.d = shouldMask;
        this.e = visibleRect;
    }
}
