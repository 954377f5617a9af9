/*
 * Lists taxi trip destinations and, for each one, suggests a pickup time. For WORK this is the
 * next shift start among 09:00 today, 21:00 today and 09:00 tomorrow; for OTHER it is the next
 * full hour.
 */
package ru.zalvevel.corpapp.core.model.taxi;

import converters.WorkTypeConverters;

import java.time.LocalDateTime;

import java.util.Iterator;
import java.util.List;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.collections.CollectionsKt;

public enum TaxiDestination {
    WORK,
    OTHER;

    private static final EnumEntries<TaxiDestination> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TaxiDestination> getEntries() {
        return $ENTRIES;
    }

    public final LocalDateTime defaultDateTime(LocalDateTime nowDateTime) {
        LocalDateTime startOfDay = nowDateTime.toLocalDate().atStartOfDay();
        if (this != WORK) {
            // Adds an hour and then clears the minutes and smaller fields; for example, 14:35
            // gives 15:00, and 14:00 exactly also gives 15:00.
            LocalDateTime nextHour = nowDateTime.plusHours(1L).withMinute(0).withSecond(0).withNano(0);
            return nextHour;
        }
        LocalDateTime morning = startOfDay.plusHours(9L);
        LocalDateTime evening = startOfDay.plusHours(21L);
        // Thirty-three hours after midnight is 09:00 on the next day.
        LocalDateTime nextMorning = startOfDay.plusHours(33L);
        // First shift start after now, or the last one if none is later
        List<LocalDateTime> shiftStarts = WorkTypeConverters.listOf(new LocalDateTime[]{morning, evening, nextMorning});
        Iterator it = shiftStarts.iterator();
        while (it.hasNext()) {
            LocalDateTime candidate = (LocalDateTime) it.next();
            // Only a strictly later start is chosen, so at exactly 09:00 the result is 21:00 on
            // the same day.
            if (nowDateTime.compareTo(candidate) < 0) {
                return candidate;
            }
        }
        return (LocalDateTime) CollectionsKt.last(shiftStarts);
    }
}
