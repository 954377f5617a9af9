package io.sentry.config;

import java.io.Closeable;

import kotlin.io.CloseableKt;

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
}
