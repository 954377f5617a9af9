/*
 * Maps taxi car type strings in JSON to TAXI, OWN or UNKNOWN, and its Companion chooses TAXI or
 * OWN for a given date and time from the day of the week and working hours.
 */
package ru.zalvevel.corpapp.core.model.taxi;

import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum TaxiAutoType {
    @SerializedName("Такси")


    TAXI,
    @SerializedName("Собственный")


    OWN,
    @SerializedName("")


    UNKNOWN;
    /**
     * Static holder, so callers reach the chooser as TaxiAutoType.Companion.valueOfDatetime.
     */
    public static final Companion Companion = new Companion(null);

    private static final EnumEntries<TaxiAutoType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TaxiAutoType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Own transport only on weekdays within working hours, otherwise taxi
        public final TaxiAutoType valueOfDatetime(LocalDateTime datetime) {
            // The weekend test uses only the date, so a Saturday at 10:00 still gives TAXI.
            boolean isWeekend = datetime.toLocalDate().getDayOfWeek() == DayOfWeek.SATURDAY || datetime.toLocalDate().getDayOfWeek() == DayOfWeek.SUNDAY;
            LocalTime workStart = LocalTime.of(9, 0);
            LocalTime workFinish = LocalTime.of(18, 0);
            LocalTime time = datetime.toLocalTime();
            // The range is half-open: 09:00 counts as working hours but 18:00 does not, so
            // Wednesday 17:59 gives OWN and Wednesday 18:00 gives TAXI.
            boolean isWorkingHours = time.compareTo(workStart) >= 0 && time.compareTo(workFinish) < 0;
            return (isWeekend || !isWorkingHours) ? TaxiAutoType.TAXI : TaxiAutoType.OWN;
        }
    }
}
