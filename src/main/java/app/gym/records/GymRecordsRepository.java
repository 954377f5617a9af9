/*
 * Bundles the gym API, user storage, record DAO, date storage and analytics used for gym record
 * work, plus a static helper that turns slot times on a date into ISO offset date-time strings.
 */
package app.gym.records;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.zalvevel.dispatch.CollectionsUtils;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import app.storage.DateStorage;
import support2.NullChecks;
import app.text2.StringUtils;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.gym.GymApi;

public final class GymRecordsRepository {
    public final GymApi gymApi;
    public final UserStorage userStorage;
    public final GymRecordDao recordsDao;
    public final DateStorage memoryStorage;
    public final AnalyticsTracker analytics;

    public GymRecordsRepository(GymApi gymApi, UserStorage userStorage, GymRecordDao recordsDao, DateStorage dateStorage, AnalyticsTracker analyticsTracker) {
        super();
        NullChecks.checkNotNullParameter(gymApi, "gymApi");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(recordsDao, "recordsDao");
        NullChecks.checkNotNullParameter(dateStorage, "memoryStorage");
        NullChecks.checkNotNullParameter(analyticsTracker, "analytics");
        this.gymApi = gymApi;
        this.userStorage = userStorage;
        this.recordsDao = recordsDao;
        this.memoryStorage = dateStorage;
        this.analytics = analyticsTracker;
    }

    // Turns "HH:mm" times on the given date into ISO offset date-times
    public static ArrayList toIsoTimes(LocalDate localDate, List list) {
        Iterable times = (Iterable) list;
        // The output keeps the input order, one string per time.
        ArrayList isoTimes = new ArrayList<>(CollectionsUtils.collectionSizeOrDefault(times, 10));
        for (String time : (Iterable<String>) times) {
            // Each time needs hour and minute parts separated by ':'. A missing minute part makes
            // get(1) throw, and non-digits make parseInt throw NumberFormatException.
            List parts = StringUtils.split(time, new char[]{':'});
            int hour = Integer.parseInt((String) parts.get(0));
            int minute = Integer.parseInt((String) parts.get(1));
            // Uses the device's default zone, and the offset is the one in force at that local
            // time. Seconds and nanos are zeroed, so no fraction is printed. Example: "09:30" in a
            // zone at +03:00 gives the date followed by T09:30:00+03:00.
            ZonedDateTime zonedDateTime = localDate.atStartOfDay(ZoneId.systemDefault()).withHour(hour).withMinute(minute)
                    .withSecond(0).withNano(0);
            isoTimes.add(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(zonedDateTime));
        }
        return isoTimes;
    }
}
