/*
 * Turns a ZonedDateTime into a date label. The same day as now gives "Сегодня", the day before
 * gives "Вчера", and any other date gives the DateFormatter text followed by " г.". The current
 * instant comes from the AppClock and is placed in the system default zone before comparing.
 */
package app.support2;

import android.content.Context;

import app.draberel.LayoutUtilsKt;

import app.storage.AppClock;

import app.ui.helpers.UiHelpers;

import dates.DateFormatter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import support.SupportRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DateLabelFormatter {

    public final Context context;

    public final SupportRepository messageDao;

    public final AppClock currentDateWrapper;

    /**
     * Both variant branches run the same checks and assignments, so variant does not change the
     * result. context is stored without a null check.
     */
    public DateLabelFormatter(Context context, SupportRepository supportRepository, AppClock appClock, int variant) {
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(supportRepository, "messageDao");
                Intrinsics.checkNotNullParameter(appClock, "currentDateWrapper");
                this.context = context;
                this.messageDao = supportRepository;
                this.currentDateWrapper = appClock;
                return;
            default:
                Intrinsics.checkNotNullParameter(supportRepository, "messageDao");
                Intrinsics.checkNotNullParameter(appClock, "currentDateWrapper");
                this.context = context;
                this.messageDao = supportRepository;
                this.currentDateWrapper = appClock;
                return;
        }
    }

    public String formatDate(ZonedDateTime zonedDateTime) {
        long now = this.currentDateWrapper.currentTimeMillis();
        ZoneId zoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
        // Only now is converted to the system zone. The argument keeps its own zone, and isSameDay
        // receives both as they are.
        ZonedDateTime zonedDateTimeOfInstant = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), zoneId);
        Intrinsics.checkNotNullExpressionValue(zonedDateTimeOfInstant, "ofInstant(...)");
        if (UiHelpers.isSameDay(zonedDateTimeOfInstant, zonedDateTime)) {
            return "Сегодня";
        }
        // Yesterday is now minus one calendar day at the same clock time, so day D at 00:30
        // becomes day D-1 at 00:30.
        ZonedDateTime zonedDateTimeMinusDays = zonedDateTimeOfInstant.minusDays(1L);
        Intrinsics.checkNotNullExpressionValue(zonedDateTimeMinusDays, "minusDays(...)");
        if (UiHelpers.isSameDay(zonedDateTimeMinusDays, zonedDateTime)) {
            return "Вчера";
        }
        LocalDate localDate = zonedDateTime.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
        // Reached for anything older than yesterday and also for future dates, because those fail
        // both same-day checks.
        return LayoutUtilsKt.concat2(DateFormatter.format(localDate, this.context, true), " г.");
    }
}
