package io.sentry.protocol;

import java.util.Map;

/** Stands for Sentry's request of an event; the merged code reads its headers (f). */
public final class q_2 {
    public final Map f;

    public q_2(Map f) {
        this.f = f;
    }
}
