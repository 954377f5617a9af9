/*
 * Static helpers that pass straight through to DateTimeExtKt, so they format and convert exactly
 * as that class does.
 */
package dates;

import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import ru.zalvevel.corpapp.core.common.util.DateTimeExtKt;

/**
 * The date formatter under the name the decompiled files use; hands on to LocalDate.formatDate
 * (core/common/util/DateTimeExt.kt).
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String formatDate(LocalDate date, Context context, boolean includeYear) {
        return DateTimeExtKt.formatDate(date, context, includeYear);
    }

    /**
     * Identical to formatDate, taking and forwarding the same three arguments.
     */
    public static String format(LocalDate date, Context context, boolean includeYear) {
        return DateTimeExtKt.formatDate(date, context, includeYear);
    }

    /**
     * Uses the device's current default zone, so the same instant can give different dates on
     * devices set to different zones.
     */
    public static LocalDate toLocalDate(Instant instant) {
        return DateTimeExtKt.toLocalDate2(instant, ZoneId.systemDefault());
    }
}
