package io.sentry;

/**
 * Stands for Sentry's SentryEvent (final in the library) as app/callables/MultiTaskCallable kind 1 casts
 * the value it serializes; the program never constructs it.
 */
public final class h4_2 {
}
