package io.sentry;

/** Stands for Sentry's JSON object reader; the merged code reads the stream reader it wraps (b). */
public final class y1_2 {
    public final Object b;

    public y1_2(Object b) {
        this.b = b;
    }
}
