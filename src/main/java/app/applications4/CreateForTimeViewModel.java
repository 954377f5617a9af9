/*
 * Holds a create-for-time form's state as LiveData and turns it into display summaries: request
 * type, date, start and end time, the fact flag, a from-to date range and a photo list. Defaults
 * come from getNow, which reads AppClock in a fixed time zone rather than the device's.
 * getTimeParams summarises the single-date time variant and getDaysParams the date-range variant.
 * Both read values the constructor always sets, so those values must not be set to null. addPhoto
 * rebuilds the photo list so that EMPTY_PHOTO stays at its head.
 */
package app.applications4;

import app.di2.AppBase;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.b4_2;

import app.applications3.ApplicationsFetcher;
import app.applications3.UploadFile;
import app.base.ui.BaseErrorHandler;
import dates.DateFormatter;
import app.storage.AppClock;
import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;
import prefs.UserStorage;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;
import ru.zalvevel.slp.helper.StringResolver;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class CreateForTimeViewModel extends BaseErrorHandler {

    /**
     * Head item of photos. addPhoto rebuilds the list with this item first, followed only by items
     * whose uri is non-empty.
     */
    public static final UploadFile EMPTY_PHOTO = new UploadFile(null, null, 7);

    /**
     * The pattern H:mm gives no leading zero for the hour, for example 9:05 and 15:00.
     */
    public static final DateTimeFormatter TIME_FORMATTER;

    public final ApplicationsApi applicationsApi;

    public final MutableLiveData<EquipmentListItem> applicationType;

    public final AppClock currentDateWrapper;

    public final MutableLiveData<LocalDate> date;

    public final MutableLiveData<LocalDate> dateFrom;

    public final xh.m_2 dateTimeRepository;

    public final MutableLiveData<LocalDate> dateTo;

    public final Context context;

    public final MutableLiveData<LocalTime> endTime;

    public final MutableLiveData<Boolean> isFact;

    public final MutableLiveData events;

    public final MutableLiveData photoPath;

    public final ApplicationsFetcher photoStorage;

    public final MutableLiveData<List<UploadFile>> photos;

    public final yh.e_2 timeSlotRepository;

    public final MutableLiveData<LocalTime> startTime;

    public final UserStorage userStorage;

    static {
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("H:mm", new Locale("ru"));
        TIME_FORMATTER = dateTimeFormatterOfPattern;
    }

    public CreateForTimeViewModel(Context context, ApplicationsApi applicationsApi, UserStorage userStorage, ApplicationsFetcher photoStorage, AppClock currentDateWrapper, xh.m_2 dateTimeRepository, yh.e_2 timeSlotRepository) {
        this.context = context;
        this.applicationsApi = applicationsApi;
        this.userStorage = userStorage;
        this.photoStorage = photoStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.dateTimeRepository = dateTimeRepository;
        this.timeSlotRepository = timeSlotRepository;
        this.applicationType = new MutableLiveData<>(EquipmentListItem.FOR_TIME);
        // date uses the same now-plus-one-hour value as startTime. At 23:20 it is tomorrow, while
        // dateFrom and dateTo still default to today.
        this.date = new MutableLiveData<>(getNow().plusHours(1L).toLocalDate());
        // The start defaults to the next whole hour and the end to half an hour later: at 14:20
        // they are 15:00 and 15:30. At 23:20, plusHours wraps to 00:00 and 00:30, and date moves
        // to tomorrow.
        this.startTime = new MutableLiveData<>(getNow().toLocalTime().plusHours(1L).withMinute(0).withSecond(0).withNano(0));
        this.endTime = new MutableLiveData<>(getNow().toLocalTime().plusHours(1L).withMinute(30).withSecond(0).withNano(0));
        this.isFact = new MutableLiveData<>(Boolean.FALSE);
        // The range defaults to today alone, which getDaysParams reports as one day.
        this.dateFrom = new MutableLiveData<>(getNow().toLocalDate());
        this.dateTo = new MutableLiveData<>(getNow().toLocalDate());
        this.photoPath = new MutableLiveData(null);
        // The list starts holding only the placeholder.
        this.photos = new MutableLiveData<>(ed.b_2.Q(EMPTY_PHOTO));
        this.events = new MutableLiveData();
    }

    public final String getDaysParams() {
        MutableLiveData<LocalDate> mutableLiveData = this.dateFrom;
        LocalDate localDateD = mutableLiveData.getValue();
        LocalDateTime localDateTimeAtStartOfDay = localDateD.atStartOfDay();
        MutableLiveData<LocalDate> mutableLiveData2 = this.dateTo;
        LocalDate localDateD2 = mutableLiveData2.getValue();
        // The count is inclusive, because the range ends at the start of the day after dateTo.
        // From the 1st to the 3rd, midnight of the 1st to midnight of the 4th is 3 days. Equal
        // dates give 1, and a dateTo before dateFrom gives 0 or less.
        long days = Duration.between(localDateTimeAtStartOfDay, localDateD2.plusDays(1L).atStartOfDay()).toDays();
        // The same count picks the plural form and is the number printed.
        String quantityString = this.context.getResources().getQuantityString(R.plurals.days, (int) days, Integer.valueOf((int) days));
        LocalDate localDateD3 = mutableLiveData.getValue();
        String strE = DateFormatter.formatDate(localDateD3, this.context, true);
        LocalDate localDateD4 = mutableLiveData2.getValue();
        String str = DateFormatter.formatDate(localDateD4, this.context, true);
        StringResolver resourceManager = AppBase.stringResolver;
        return b4_2.C().getString(R.string.applications_create_for_days_params, quantityString, strE, str);
    }

    public final LocalDateTime getNow() {
        // A fixed zone ID keeps the defaults and summaries independent of the device's time zone
        // setting.
        return UiHelpers.toLocalDateTimeInZone(this.currentDateWrapper.currentTimeMillis(), ZoneId.of("Asia/Yekaterinburg"));
    }

    public final String getTimeParams() {
        MutableLiveData<LocalTime> mutableLiveData = this.startTime;
        LocalTime localTimeD = mutableLiveData.getValue();
        DateTimeFormatter dateTimeFormatter = TIME_FORMATTER;
        String startFormatted = localTimeD.format(dateTimeFormatter);
        LocalDate localDateD = this.date.getValue();
        String strE = DateFormatter.formatDate(localDateD, this.context, true);
        Boolean boolD = this.isFact.getValue();
        // In fact mode only the start time and date are reported, and endTime is not read.
        if (boolD.booleanValue()) {
            StringResolver resourceManager = AppBase.stringResolver;
            StringResolver resourceManager2 = b4_2.C();
            return resourceManager2.getString(R.string.applications_create_for_time_params_fact, startFormatted, strE);
        }
        LocalTime localTimeD2 = mutableLiveData.getValue();
        MutableLiveData<LocalTime> mutableLiveData2 = this.endTime;
        LocalTime localTimeD3 = mutableLiveData2.getValue();
        // Duration between two LocalTime values does not wrap past midnight: 23:30 to 00:30 gives
        // -1380 minutes.
        long minutes = Duration.between(localTimeD2, localTimeD3).toMinutes();
        float f2 = minutes / 60.0f;
        String quantityString;
        // Whole hours use the plural resource with an integer count: 15:00 to 17:00 is 120
        // minutes, so 2 hours. Anything else sends the fractional value through NumberFormatter:
        // 15:00 to 15:30 gives 0.5.
        if (minutes % ((long) 60) == 0) {
            quantityString = this.context.getResources().getQuantityString(R.plurals.hours, (int) f2, Integer.valueOf((int) f2));
        } else {
            StringResolver hoursResolver = AppBase.stringResolver;
            quantityString = b4_2.C().getString(R.string.hours_part, NumberFormatter.format((double) f2));
        }
        LocalTime localTimeD4 = mutableLiveData2.getValue();
        String str = localTimeD4.format(dateTimeFormatter);
        StringResolver resourceManager3 = AppBase.stringResolver;
        StringResolver resourceManager4 = b4_2.C();
        return resourceManager4.getString(R.string.applications_create_for_time_params, quantityString, startFormatted, str, strE);
    }

    public final void addPhoto(String path, String fileName) {
        UploadFile photo = new UploadFile(path, fileName, 4);
        MutableLiveData<List<UploadFile>> mutableLiveData = this.photos;
        List<UploadFile> listD = mutableLiveData.getValue();
        Iterable iterableIterable = listD;
        ArrayList arrayList = new ArrayList();
        for (Object item : iterableIterable) {
            // Keeping only items with a non-empty uri drops the old placeholder, so it appears
            // once. For example, [placeholder, a, b] plus c becomes [placeholder, c, a, b].
            if (((UploadFile) item).uri.length() > 0) {
                arrayList.add(item);
            }
        }
        // Placeholder first, then the new photo, then the photos already added
        mutableLiveData.setValue(xi.n_2.H0(xi.n_2.I0((Collection) ed.b_2.Q(EMPTY_PHOTO), photo), arrayList));
    }
}
