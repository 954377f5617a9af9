package io.sentry.android.replay.capture;

import io.sentry.y0;

/**
 * Stands for Sentry's session-mode capture strategy as app/render/TaskLambda (kind 6) reads it: the
 * hub segments are sent through (s); k sets the current segment id (-1 once the session's segment
 * is sent). The program never constructs it.
 */
public final class p_2 {
    public final y0 s;
    public int currentSegment;

    public p_2(y0 hub) {
        this.s = hub;
    }

    public final void k(int segmentId) {
        currentSegment = segmentId;
    }
}
