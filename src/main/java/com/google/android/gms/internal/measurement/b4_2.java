package com.google.android.gms.internal.measurement;

import app.di2.AppBase;

import ru.zalvevel.slp.helper.StringResolver;

/**
 * Renamed helpers merged into one class. C is the program's static string resolver, the one
 * AppBase.initAppHelper sets.
 */
public final class b4_2 {
    private b4_2() {
    }

    public static StringResolver C() {
        return AppBase.appHelper;
    }
}
