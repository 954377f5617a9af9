/*
 * Reads the students' calendar length from SharedPreferences, returning 14 when the key was never
 * written; TransportCalendarStorage uses it for students.
 */
package prefs;

import android.content.SharedPreferences;

import support2.NullChecks;

public final class CalendarSizeStorage {

    public final SharedPreferences preferences;

    public CalendarSizeStorage(SharedPreferences prefs) {
        NullChecks.checkNotNullParameter(prefs, "prefs");
        this.preferences = prefs;
    }

    public final int getCalendarSize() {
        return this.preferences.getInt("ru.zalvevel.prefs_storage.students.CALENDAR_SIZE", 14);
    }
}
