package io.sentry.android.replay.capture;

import io.sentry.Hint;
import io.sentry.SentryReplayEvent;
import io.sentry.y0;

import java.util.Date;

/**
 * Stands for Sentry's created replay segment (a library internal type merged into
 * app/render/TaskLambda, kinds 5 and 6): the replay event (a, whose u is its timestamp) and the hint
 * carrying its recording (b). a(segment, hub) captures the replay through the hub.
 */
public final class j_2 extends l_2 {
    public final Replay a;
    public final Hint b;

    public j_2(SentryReplayEvent event, Hint hint) {
        this.a = new Replay(event);
        this.b = hint;
    }

    public static void a(j_2 segment, y0 hub) {
        hub.captureReplay(segment.a.event, segment.b);
    }

    /** The replay event with its timestamp as the merged code reads it. */
    public static final class Replay {
        public final SentryReplayEvent event;
        public final Date u;

        Replay(SentryReplayEvent event) {
            this.event = event;
            this.u = event.getTimestamp();
        }
    }
}
