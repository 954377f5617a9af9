/*
 * Computes how many days the transport calendar spans. The result combines the user's student
 * status, the students' size setting and an optional stored end date.
 */
package prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import app.storage.AppClock;

import support2.NullChecks;

public final class TransportCalendarStorage {

    public final AppClock currentDateWrapper;
    public final Gson gson;
    public final SharedPreferences preferences;
    public final CalendarSizeStorage studentsStorage;
    public final UserStorage userStorage;

    public TransportCalendarStorage(SharedPreferences prefs, UserStorage userStorage, CalendarSizeStorage studentsStorage, AppClock currentDateWrapper, Gson gson) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(studentsStorage, "studentsStorage");
        NullChecks.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        NullChecks.checkNotNullParameter(gson, "gson");
        this.preferences = prefs;
        this.userStorage = userStorage;
        this.studentsStorage = studentsStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.gson = gson;
    }

    public final int getTransportCalendarSize() {
        // The base is 14 days for non-students and for an unknown status. Students take
        // CalendarSizeStorage's value, which is itself 14 by default.
        int calendarSize = 14;
        if (NullChecks.areEqual(this.userStorage.getStudent(), Boolean.TRUE)) {
            calendarSize = this.studentsStorage.getCalendarSize();
        }
        // The end date is stored as an ISO date string. When it is absent, the base size is
        // returned.
        String string = this.preferences.getString("ru.zalvevel.prefs_storage.transport.TRANSPORT_CALENDAR_SIZE_SETTING", null);
        if (string == null) {
            return calendarSize;
        }
        LocalDate localDateParse = LocalDate.parse(string);
        LocalDate localDateToday = this.currentDateWrapper.today();
        // Counts the days from today to the stored date inclusive, never below the base. For
        // example, a date 19 days ahead gives 20; a date 5 days past gives -4, so a base of 14
        // wins.
        return (int) Math.max(calendarSize, ChronoUnit.DAYS.between(localDateToday, localDateParse) + 1);
    }
}
