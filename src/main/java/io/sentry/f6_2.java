package io.sentry;

import io.sentry.protocol.SentryId;

/**
 * Stands for Sentry's tracer (the transaction implementation), an internal type R8 merged into the
 * hubs that the program never constructs: the merged callbacks compare it with the scope's
 * transaction and read its event id (a).
 */
public abstract class f6_2 {
    public SentryId a;
}
