package io.sentry.protocol;

/**
 * Stands for Sentry's SentryId under the merged name, handing on to it: b is the empty id, and
 * toString and equals are SentryId's.
 */
public final class w_2 {
    public static final w_2 b = new w_2(SentryId.EMPTY_ID);

    public final SentryId id;

    public w_2(SentryId id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && id.equals(((w_2) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
