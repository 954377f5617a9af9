package io.sentry;

/**
 * Stands for Sentry's SentryTransaction (io.sentry.protocol) (final in the library) as app/callables/MultiTaskCallable kind 3 casts
 * the value it serializes; the program never constructs it.
 */
public final class d5_2 {
}
