package k7;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

import kotlin.ResultKt;

/**
 * Library helpers merged under one renamed name: g checks that a collection size is not negative,
 * h is Kotlin's createFailure (a failed Result's value), v its throwOnFailure, l Hilt's
 * Contexts.getApplication.
 */
public final class w_2 {
    private w_2() {
    }

    public static void g(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static Object h(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Application l(Context context) {
        return Contexts.getApplication(context);
    }
}
