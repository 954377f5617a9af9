/*
 * Holds the state of the leave form and builds the summary text for the confirmation dialog. The
 * i0_2 fields hold the leave mode, a day and time range, and a date range, all seeded in the
 * constructor from currentLocalDateTime. Purpose, place and isFact are plain fields that other
 * classes write directly. describeDays and describeTimeRange read these fields, format them with
 * DateFormatter and TIME_FORMATTER, and fill string resources with plural counts. The constructor
 * stores itself in the static instance, and clearDisposables sets it back to null.
 */
package app.base;

import android.content.Context;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.Temporal;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.slp.helper.StringResolver;

import app.storage.AppClock;
import prefs.UserStorage;
import app.applications3.ApplicationsFetcher;
import app.base.ui.BaseErrorHandler;
import app.applications4.CreateForTimeViewModel;
import app.ui.helpers.UiHelpers;
import app.ui.helpers.NumberFormatter;
import support2.NullChecks;
import dates.DateFormatter;

public final class CreateLeaveViewModel extends BaseErrorHandler {
    /**
     * Refers to the most recently constructed view model until clearDisposables runs; a later
     * construction replaces it.
     */
    public static CreateLeaveViewModel instance;
    public final AppClock currentDateWrapper;
    public final i0_2 date;
    public final i0_2 fromDate;
    public final i0_2 fromTime;
    public final i0_2 kppSelection;
    public final i0_2 leaveType;
    public final ApplicationsFetcher helper;
    public final ApplicationsApi applicationsApi;
    public final Context context;
    public final UserStorage userStorage;
    /**
     * When true, the click handler skips its interval checks, and both describe methods return the
     * fact variant, which shows only the start.
     */
    public boolean isFact;
    public final i0_2 pendingAction;
    public String place;
    public String purpose;
    public final i0_2 submitEvent;
    public final i0_2 toDate;
    public final i0_2 toTime;

    public CreateLeaveViewModel(final Context context, final ApplicationsApi applications_api, final UserStorage user_storage, final ApplicationsFetcher helper, final AppClock current_date_wrapper) {
        super();
        NullChecks.checkNotNullParameter((Object) applications_api, "applicationsApi");
        NullChecks.checkNotNullParameter((Object) user_storage, "userStorage");
        NullChecks.checkNotNullParameter((Object) current_date_wrapper, "currentDateWrapper");
        this.context = context;
        this.applicationsApi = applications_api;
        this.userStorage = user_storage;
        this.helper = helper;
        this.currentDateWrapper = current_date_wrapper;
        this.purpose = "";
        this.place = "";
        this.leaveType = new i0_2(LeaveMode.FOR_TIME);
        // `date` uses the same fixed zone from currentLocalDateTime as the times below, and is the
        // day of their next hour, so at 23:xx it is tomorrow.
        this.date = new i0_2(this.currentLocalDateTime().plusHours(1L).toLocalDate());
        // Times start at the next whole hour and half past it: at 14:37, fromTime is 15:00 and
        // toTime 15:30. At 23:xx, plusHours wraps the LocalTime to 00:00 and 00:30.
        this.fromTime = new i0_2(this.currentLocalDateTime().toLocalTime().plusHours(1L).withMinute(0).withSecond(0).withNano(0));
        this.toTime = new i0_2(this.currentLocalDateTime().toLocalTime().plusHours(1L).withMinute(30).withSecond(0).withNano(0));
        // fromDate and toDate both start on the current day in the fixed zone, which describeDays
        // counts as one day.
        this.fromDate = new i0_2(this.currentLocalDateTime().toLocalDate());
        this.toDate = new i0_2(this.currentLocalDateTime().toLocalDate());
        // kppSelection starts with no value, which the click handler reports as the not-selected
        // KPP error.
        this.kppSelection = new i0_2();
        this.pendingAction = new i0_2();
        this.submitEvent = new i0_2();
        CreateLeaveViewModel.instance = this;
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        CreateLeaveViewModel.instance = null;
    }

    public final String describeDays() {
        final i0_2 fromDateData = this.fromDate;
        final Object selected = fromDateData.d();
        NullChecks.checkNotNull(selected);
        final LocalDate localdate = (LocalDate) selected;
        final Context ctx = this.context;
        final String fromDateStr = DateFormatter.format(localdate, ctx, true);
        // The fact variant needs only the start date, so the day count and end date are never
        // computed in that case.
        if (this.isFact) {
            final StringResolver appHelper = AppBase.appHelper;
            return b4_2.C().getString(R.string.applications_create_leave_company_for_days_params_fact, fromDateStr);
        }
        final Object selected1 = fromDateData.d();
        NullChecks.checkNotNull(selected1);
        final LocalDateTime start = ((LocalDate) selected1).atStartOfDay();
        final i0_2 toDateData = this.toDate;
        final Object selected2 = toDateData.d();
        NullChecks.checkNotNull(selected2);
        // Counting from the start of fromDate to the start of the day after toDate makes the range
        // inclusive: the 3rd to the 5th gives 3 days, and a same-day range gives 1.
        final int days = (int) Duration.between(start, ((LocalDate) selected2).plusDays(1L).atStartOfDay()).toDays();
        final String daysQty = ctx.getResources().getQuantityString(R.plurals.days, days, days);
        NullChecks.checkNotNullExpressionValue(daysQty, "getQuantityString(...)");
        final Object selected3 = toDateData.d();
        NullChecks.checkNotNull(selected3);
        final String toDateStr = DateFormatter.format((LocalDate) selected3, ctx, true);
        final StringResolver appHelper = AppBase.appHelper;
        return b4_2.C().getString(R.string.applications_create_leave_company_for_days_params, daysQty, fromDateStr, toDateStr);
    }

    /**
     * Converts the AppClock millis into a LocalDateTime in a fixed named zone rather than the
     * device default. Every call reads the clock again.
     */
    public final LocalDateTime currentLocalDateTime() {
        final long currentTimeMillis = this.currentDateWrapper.currentTimeMillis();
        final ZoneId zoneid = ZoneId.of("Asia/Yekaterinburg");
        NullChecks.checkNotNullExpressionValue(zoneid, "of(...)");
        return UiHelpers.toLocalDateTimeInZone(currentTimeMillis, zoneid);
    }

    public final String describeTimeRange() {
        final i0_2 fromTimeData = this.fromTime;
        final Object selected = fromTimeData.d();
        NullChecks.checkNotNull(selected);
        final DateTimeFormatter formatter = CreateForTimeViewModel.TIME_FORMATTER;
        final String fromTimeStr = ((LocalTime) selected).format(formatter);
        final Object selected1 = this.date.d();
        NullChecks.checkNotNull(selected1);
        final Context ctx = this.context;
        final String dateStr = DateFormatter.format((LocalDate) selected1, ctx, true);
        if (this.isFact) {
            final StringResolver appHelper = AppBase.appHelper;
            final StringResolver resolver = b4_2.C();
            NullChecks.checkNotNull(fromTimeStr);
            return resolver.getString(R.string.applications_create_leave_company_for_time_params_fact, fromTimeStr, dateStr);
        }
        final Object selected2 = fromTimeData.d();
        NullChecks.checkNotNull(selected2);
        final Temporal from = (Temporal) selected2;
        final i0_2 toTimeData = this.toTime;
        final Object selected3 = toTimeData.d();
        NullChecks.checkNotNull(selected3);
        final long minutes = Duration.between(from, (Temporal) selected3).toMinutes();
        final float hours = ((float) minutes) / 60.0F;
        final String hoursStr;
        // Whole hours use the plural resource, so 120 minutes gives 2. Otherwise the fractional
        // value goes through NumberFormatter into hours_part, so 90 minutes gives 1.5.
        if (minutes % 60 == 0L) {
            final int hoursInt = (int) hours;
            hoursStr = ctx.getResources().getQuantityString(R.plurals.hours, hoursInt, hoursInt);
        }
        else {
            final StringResolver appHelper = AppBase.appHelper;
            hoursStr = b4_2.C().getString(R.string.hours_part, NumberFormatter.format((double) hours));
        }
        NullChecks.checkNotNull(hoursStr);
        final Object selected4 = toTimeData.d();
        NullChecks.checkNotNull(selected4);
        final String toTimeStr = ((LocalTime) selected4).format(formatter);
        final StringResolver appHelper = AppBase.appHelper;
        final StringResolver resolver = b4_2.C();
        NullChecks.checkNotNull(fromTimeStr);
        NullChecks.checkNotNull(toTimeStr);
        // The resource receives the arguments in this order: hours text, start time, end time,
        // then the formatted date.
        return resolver.getString(R.string.applications_create_leave_company_for_time_params, hoursStr, fromTimeStr, toTimeStr, dateStr);
    }
}
