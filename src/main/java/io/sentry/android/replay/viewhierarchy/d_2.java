package io.sentry.android.replay.viewhierarchy;

import android.graphics.Rect;

/** Stands for Sentry's image-view node: masked with the image's dominant colour (app/render/TaskLambda kind 7). */
public final class d_2 extends f {
    public d_2(int width, int height, boolean shouldMask, Rect visibleRect) {
        super(width, height, shouldMask, visibleRect);
    }
}
