/*
 * Resolves string resources through AppBase.getString with optional format arguments. Both
 * overloads of a forward to getString.
 */
package ru.zalvevel.slp.helper;

import app.di2.AppBase;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class StringResolver {
    public final AppBase resources;

    public StringResolver(AppBase resources) {
        super();
        this.resources = resources;
    }

    public final String getString(int resId, Object... formatArgs) {
        AppBase resources = this.resources;
        // Passes on a copy of the varargs array, not the caller's array.
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        String string = resources.getString(resId, copyOf);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String a(int resId) {
        // With no format arguments, getString receives an empty array.
        return getString(resId);
    }

    public final String a(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

}
