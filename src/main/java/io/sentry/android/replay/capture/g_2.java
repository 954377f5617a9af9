package io.sentry.android.replay.capture;

import io.sentry.y0;

import java.util.ArrayList;

/**
 * Stands for Sentry's buffer-mode capture strategy as app/render/TaskLambda (kind 5) reads it: the
 * hub segments are sent through (s) and the segments buffered so far (v), oldest first. The program
 * never constructs it.
 */
public final class g_2 {
    public final y0 s;
    public final ArrayList<Object> v = new ArrayList<>();

    public g_2(y0 hub) {
        this.s = hub;
    }
}
