package io.sentry.config;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's use { } ending under its renamed name: i closes the resource after a failure, keeping
 * the first error and adding any from closing to it.
 */
public final class a_2 {

    private a_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's until, the range from start up to end, end left out. */
    public static IntRange H(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** Kotlin's coerceIn of a float. */
    public static float k(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Room's execSQL, run on a pooled connection. */
    public static Object u(Object connection, String sql, kotlin.coroutines.Continuation continuation) {
        return androidx.room.TransactorKt.execSQL((androidx.room.PooledConnection) connection, sql, continuation);
    }

    /** Kotlin's coerceIn. */
    public static int l(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
