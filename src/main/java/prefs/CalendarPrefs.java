/*
 * Works out how many days the calendar should span from a stored transport end date, the students
 * storage size, a constant maximum and a stored count of previous days.
 */
package prefs;

import android.content.SharedPreferences;
import app.storage.AppClock;
import converters.WorkTypeConverters;
import ru.zalvevel.corpapp.core.common.Constants;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import support2.NullChecks;

public final class CalendarPrefs {
    public final AppClock currentDateWrapper;
    public final SharedPreferences prefs;
    public final CalendarSizeStorage studentsStorage;
    public final TransportCalendarStorage transportStorage;

    public CalendarPrefs(SharedPreferences sharedPreferences, TransportCalendarStorage transportCalendarStorage, CalendarSizeStorage calendarSizeStorage, AppClock appClock) {
        NullChecks.checkNotNullParameter(sharedPreferences, "prefs");
        NullChecks.checkNotNullParameter(transportCalendarStorage, "transportStorage");
        NullChecks.checkNotNullParameter(calendarSizeStorage, "studentsStorage");
        NullChecks.checkNotNullParameter(appClock, "currentDateWrapper");
        this.prefs = sharedPreferences;
        this.transportStorage = transportCalendarStorage;
        this.studentsStorage = calendarSizeStorage;
        this.currentDateWrapper = appClock;
    }

    public final int getEventsPrevDays() {
        // Returns 2 when the key is unset.
        return this.prefs.getInt("ru.zalvevel.prefs_storage.EVENTS_CALENDAR_PREV_DAYS", 2);
    }

    public final int getCalendarDays() {
        // Gathers the stored transport end date into a list of at most one string; an empty list
        // becomes null, so the constant fallback at the end applies.
        ArrayList arrayList = new ArrayList();
        String string = this.transportStorage.preferences.getString("ru.zalvevel.prefs_storage.transport.TRANSPORT_CALENDAR_SIZE_SETTING", null);
        if (string != null) {
            arrayList.add(string);
        }
        if (arrayList.isEmpty()) {
            arrayList = null;
        }
        if (arrayList != null) {
            Iterator iterator = arrayList.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Keeps the greatest string. LocalDate.parse below expects ISO yyyy-MM-dd text, and
            // that text sorts in date order.
            String latest = (String) iterator.next();
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                if (latest.compareTo(next) < 0) {
                    latest = next;
                }
            }
            if (latest != null) {
                LocalDate localDate = LocalDate.parse(latest);
                // Counts both today and the end date: an end date three days ahead gives 3 + 1 =
                // 4.
                long daysUntil = ChronoUnit.DAYS.between(this.currentDateWrapper.today(), localDate) + 1;
                // The largest of the constant maximum, the transport span and the students size
                // wins, so a past end date, whose span is negative, never lowers the result below
                // the other two.
                Iterator sizes = WorkTypeConverters.listOf(new Integer[]{Constants.INSTANCE.getMaxValue(), (int) daysUntil, this.studentsStorage.getCalendarSize()}).iterator();
                if (!sizes.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable largest = (Comparable) sizes.next();
                while (sizes.hasNext()) {
                    Comparable candidate = (Comparable) sizes.next();
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                }
                int maxDays = ((Number) largest).intValue();
                // Previous days are added on top; with the default 2 and a largest size of 30, the
                // result is 32.
                return getEventsPrevDays() + maxDays;
            }
        }
        // Without a stored end date, the constant maximum is returned and previous days are not
        // added.
        return Constants.INSTANCE.getMaxValue();
    }
}
