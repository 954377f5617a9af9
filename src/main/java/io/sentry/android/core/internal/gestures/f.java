package io.sentry.android.core.internal.gestures;

import io.sentry.SentryOptions;

/**
 * Stands for Sentry's gesture listener, an internal type R8 merged into the hubs that the program
 * never constructs: the merged scope callbacks read its options (c) and its active transaction (e).
 */
public final class f {
    public final SentryOptions c;

    public Object e;

    public f(SentryOptions c) {
        this.c = c;
    }
}
