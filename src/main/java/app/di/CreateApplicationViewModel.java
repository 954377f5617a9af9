/*
 * Backs the screen that creates an overtime application: it holds the chosen date, start and end
 * times and two cause texts, formats a summary of the interval and submits the request. Time comes
 * from AppClock and is converted in the fixed Asia/Yekaterinburg zone, so the defaults do not
 * follow the device's zone. formatTimeRange and createOvertime both treat an end earlier than the
 * start as ending the next day, and both count equal times as the same day. createOvertime runs
 * its request chain on the scheduler held in dateTimeProvider and delivers results on eventLogger.
 * It reports through the inherited alert, done and error handling.
 */
package app.di;

import app.di2.AppBase;
import android.content.Context;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.Locale;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.slp.helper.StringResolver;

import prefs.UserStorage;

import app.applications3.ApplicationsFetcher;
import app.base.ui.BaseErrorHandler;
import app.storage.AppClock;
import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;
import app.applications4.CreateForTimeViewModel;
import app.draberel.LayoutUtilsKt;
import support2.NullChecks;
import dates.DateFormatter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;
import util.ErrorFactory;

public final class CreateApplicationViewModel extends BaseErrorHandler {
    /**
     * Formats hours without a leading zero, so 9:05 or 14:30, with a Russian locale; it is built
     * once in the static block.
     */
    public static final DateTimeFormatter TIME_FORMATTER;
    public final AppClock currentDateWrapper;
    /**
     * Despite the name, createOvertime passes this to subscribeOn, so the user-id lookup and the
     * network calls run on it.
     */
    public final xh.m_2 dateTimeProvider;
    public final Context context;
    public final ApplicationsApi applicationsApi;
    public final UserStorage userStorage;
    /**
     * Despite the name, createOvertime passes this scheduler to observeOn, so the loading flag,
     * the alert, the done event and the error handler all run on it.
     */
    public final Scheduler eventLogger;
    public final ApplicationsFetcher dataStore2;
    public final i0_2 date;
    public final i0_2 startTime;
    public final i0_2 endTime;
    public final i0_2 selectedDate;
    public final i0_2 errorMessage2;
    /**
     * The base class also has a field with this name; createOvertime toggles the base class's
     * field, not this one.
     */
    public final i0_2 loadingState;
    /**
     * These hold the cause texts typed on the screen. createOvertime sends them trimmed as the
     * last two request parameters, so an untouched form sends empty strings.
     */
    public String dateText = "";
    public String timeText = "";

    static {
        DateTimeFormatter dateTimeFormatterName = DateTimeFormatter.ofPattern("H:mm", new Locale("ru"));
        NullChecks.checkNotNull(dateTimeFormatterName);
        TIME_FORMATTER = dateTimeFormatterName;
    }

    /**
     * Only applicationsApi, userStorage and currentDateWrapper are null-checked here; the other
     * arguments are stored without a check.
     */
    public CreateApplicationViewModel(Context context, ApplicationsApi applicationsApi, UserStorage prefsStorage, ApplicationsFetcher applicationsDataStore, AppClock currentDateWrapper, xh.m_2 dateTimeProvider, Scheduler eventLogger) {
        super();
        NullChecks.checkParameter(applicationsApi, "applicationsApi");
        NullChecks.checkParameter(prefsStorage, "userStorage");
        NullChecks.checkParameter(currentDateWrapper, "currentDateWrapper");
        this.context = context;
        this.applicationsApi = applicationsApi;
        this.userStorage = prefsStorage;
        this.dataStore2 = applicationsDataStore;
        this.currentDateWrapper = currentDateWrapper;
        this.dateTimeProvider = dateTimeProvider;
        this.eventLogger = eventLogger;
        // Defaults are today, a start at the next whole hour, and an end half an hour after that.
        // For example, 10:47 gives 11:00–11:30. After 23:00 both times wrap to 0:00 and 0:30 and
        // the date moves to tomorrow.
        this.date = new i0_2(currentDateTime().plusHours(1L).toLocalDate());
        this.startTime = new i0_2(currentDateTime().toLocalTime().plusHours(1L).withMinute(0).withSecond(0).withNano(0));
        this.endTime = new i0_2(currentDateTime().toLocalTime().plusHours(1L).withMinute(30).withSecond(0).withNano(0));
        this.selectedDate = new i0_2(null);
        this.errorMessage2 = new i0_2(null);
        this.loadingState = new i0_2();
    }

    /**
     * Converts the clock's epoch millis in a fixed UTC+5 zone regardless of the device setting.
     * For example, 06:00 UTC becomes 11:00 local.
     */
    public final LocalDateTime currentDateTime() {
        long jCurrentTimeMillis = this.currentDateWrapper.currentTimeMillis();
        ZoneId zoneIdOf = ZoneId.of("Asia/Yekaterinburg");
        NullChecks.checkExpression(zoneIdOf, "of(...)");
        return UiHelpers.toLocalDateTimeInZone(jCurrentTimeMillis, zoneIdOf);
    }

    // Describes the selected interval; an end time before the start time falls on the next day.
    public final String formatTimeRange() {
        String durationText;
        Object startValue = this.startTime.d();
        NullChecks.checkNotNull(startValue);
        LocalTime localTime = (LocalTime) startValue;
        Object endValue = this.endTime.d();
        NullChecks.checkNotNull(endValue);
        LocalTime localTime2 = (LocalTime) endValue;
        Object dateValue = this.date.d();
        NullChecks.checkNotNull(dateValue);
        LocalDate localDate = (LocalDate) dateValue;
        // Equal times count as the same day and give a zero-length interval. For 22:00 to 1:30,
        // the end moves to the next date instead.
        boolean sameDay = localTime2.compareTo(localTime) >= 0;
        LocalDate endDate = sameDay ? localDate : localDate.plusDays(1L);
        LocalDateTime startDateTime = localDate.atTime(localTime);
        LocalDateTime endDateTime = endDate.atTime(localTime2);
        // For 22:00 to 1:30 this gives 210 minutes, so hours is 3.5 and the remainder is 30, and
        // the fractional branch runs. For 9:00 to 11:00 it gives 120 minutes with a remainder of
        // 0, so the plural form for 2 is used.
        long mins = Duration.between(startDateTime, endDateTime).toMinutes();
        float hours = mins / 60.0f;
        long j = mins % 60;
        Context context = this.context;
        if (j == 0) {
            // The remainder is zero here, so the cast drops no minutes.
            int iRound = (int) hours;
            durationText = context.getResources().getQuantityString(R.plurals.hours, iRound, Integer.valueOf(iRound));
        } else {
            StringResolver defaultResolver = AppBase.stringResolver;
            // Fractional hours, such as 1.5 for 90 minutes, go through NumberFormatter into the
            // hours_part string.
            durationText = b4_2.C().getString(R.string.hours_part, NumberFormatter.format((double) hours));
        }
        NullChecks.checkNotNull(durationText);
        // The same-day text takes the duration, the start time, the end time and one formatted
        // date. Otherwise each end carries its own date before its time.
        if (sameDay) {
            String dayText = DateFormatter.formatDate(localDate, context, true);
            DateTimeFormatter dateTimeFormatter = CreateForTimeViewModel.TIME_FORMATTER;
            String strFormat = localTime.format(dateTimeFormatter);
            String strFormat2 = localTime2.format(dateTimeFormatter);
            StringResolver defaultResolver = AppBase.stringResolver;
            StringResolver stringResolver = b4_2.C();
            NullChecks.checkNotNull(strFormat);
            NullChecks.checkNotNull(strFormat2);
            return stringResolver.getString(R.string.applications_create_for_time_params, durationText, strFormat, strFormat2, dayText);
        }
        LocalDate startDate = startDateTime.toLocalDate();
        NullChecks.checkExpression(startDate, "toLocalDate(...)");
        String startDayText = DateFormatter.formatDate(startDate, context, true);
        DateTimeFormatter dateTimeFormatter2 = CreateForTimeViewModel.TIME_FORMATTER;
        // Joins the formatted start date and the start time with a space, such as the date
        // followed by 22:00.
        String strConcat = LayoutUtilsKt.concat3(startDayText, " ", startDateTime.format(dateTimeFormatter2));
        LocalDate endDay = endDateTime.toLocalDate();
        NullChecks.checkExpression(endDay, "toLocalDate(...)");
        String strConcat2 = LayoutUtilsKt.concat3(DateFormatter.formatDate(endDay, context, true), " ", endDateTime.format(dateTimeFormatter2));
        StringResolver defaultResolver = AppBase.stringResolver;
        return b4_2.C().getString(R.string.applications_create_for_time_params_different_days, durationText, strConcat, strConcat2);
    }

    /**
     * Sends the overtime application (the confirm dialog's yes): from the start to the end time of the chosen date,
     * an end before the start ending the next day, with the cause and the urgency cause trimmed. Then the
     * applications are fetched again, the success message is shown and the screen closes (doneEvent).
     */
    public final void createOvertime() {
        LocalDate day = (LocalDate) this.date.d();
        LocalTime from = (LocalTime) this.startTime.d();
        LocalTime to = (LocalTime) this.endTime.d();
        DateTimeFormatter format = ApplicationReq.CreateOvertimeParams.Companion.getDatetimeFormatter();
        // Both ends use the request's own datetime formatter, not TIME_FORMATTER. If any of the
        // three values is null, atTime throws here, before anything is subscribed.
        String start = format.format(day.atTime(from));
        // isBefore leaves equal times on the same day, which matches the >= test in
        // formatTimeRange.
        String end = format.format((to.isBefore(from) ? day.plusDays(1L) : day).atTime(to));
        // The user id is read inside fromCallable, so the lookup runs at subscription. A missing
        // id then reaches handleError as an error and is not thrown out of this method.
        this.disposables.add(Single.fromCallable(() -> {
                    String userId = this.userStorage.getUserId();
                    if (userId == null) {
                        throw ErrorFactory.create(401, 4, "userId == null");
                    }
                    return userId;
                })
                .flatMap(userId -> ApplicationsApiDefaults.createApplicationWithDefaults(this.applicationsApi, userId, null,
                        ApplicationReq.CreateOvertimeParams.context, new ApplicationReq(new ApplicationReq.CreateOvertimeParams(
                                userId, start, end, this.dateText.trim(), this.timeText.trim())), 2, null))
                .flatMap(created -> this.dataStore2.fetchAllApplications().onErrorReturnItem(0))
                .subscribeOn(this.dateTimeProvider)
                .observeOn(this.eventLogger)
                .doOnSubscribe(disposable -> super.loadingState.j(Boolean.TRUE))
                .doFinally(() -> super.loadingState.j(Boolean.FALSE))
                .subscribe(count -> {
                    // The refreshed count is ignored; only the arrival of a value matters here.
                    this.alertState.j(new OneShotValue(b4_2.C().a(R.string.applications_created)));
                    this.doneEvent.j(new RunOnce());
                }, error -> handleError((Throwable) error, false, true)));
    }
}
