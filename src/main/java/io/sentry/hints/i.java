package io.sentry.hints;

/**
 * Stands for library classes R8 merged under one renamed name and built with a kind: kind 20 is
 * the recent-stops table's delete adapter that app/coroutine2/RecentStopStore holds (Room's
 * EntityDeleteOrUpdateAdapter; app/dispatch/StateDispatcher kind 28 reads it and deletes with its
 * own statement), kind 10 what encoding/StringCodes keeps. No member of it is read; only the kind
 * is kept.
 */
public final class i {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }
}
