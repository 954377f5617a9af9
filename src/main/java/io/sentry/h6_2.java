package io.sentry;

/**
 * Stands for Sentry's SentryReplayEvent (final in the library) as app/callables/MultiTaskCallable kind 4 casts
 * the value it serializes; the program never constructs it.
 */
public final class h6_2 {
}
