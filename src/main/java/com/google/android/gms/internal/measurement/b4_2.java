package com.google.android.gms.internal.measurement;

import app.di2.AppBase;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import ru.zalvevel.slp.helper.StringResolver;

/**
 * Renamed helpers merged into one class. C is the program's static string resolver, the one
 * AppBase.initAppHelper sets; Q is an amount of a duration unit in milliseconds (the lock
 * screen's ticker period).
 */
public final class b4_2 {
    private b4_2() {
    }

    public static StringResolver C() {
        return AppBase.appHelper;
    }

    /** Compose's Font(resId): the font resource at the default weight and style. */
    public static androidx.compose.ui.text.font.Font b(int resId) {
        return FontBridge.fontOf(resId);
    }

    public static long Q(int amount, DurationUnit unit) {
        return DurationUnitKt.toTimeUnit(unit).toMillis(amount);
    }
}
