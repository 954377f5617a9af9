/*
 * Describes one calendar day: its date plus flags for records, new items, selection, availability,
 * day and night shifts, and first or last position. The mask constructor and copy() pick defaults
 * by bit, and equals, hashCode and toString cover all nine fields. hasNewItems, isSelected,
 * isFirst and isLast can still change, so an item's equality and hash change along with them.
 */
package calendar;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarItem {
    public final LocalDate date;
    public final boolean hasRecords;
    public boolean hasNewItems;
    public boolean isSelected;
    public final boolean isAvailable;
    public final boolean hasDayShift;
    public final boolean hasNightShift;
    public boolean isFirst;
    public boolean isLast;

    // Flags whose bit is set in mask fall back to false; hasNewItems always starts as false
    public CalendarItem(
            LocalDate date,
            boolean hasRecords,
            boolean isSelected,
            boolean isAvailable,
            boolean hasDayShift,
            boolean hasNightShift,
            boolean isFirst,
            boolean isLast,
            int mask
    ) {
        // Example: mask 0x28 (40) forces isSelected and hasDayShift to false, while mask 0 keeps
        // every argument. The date and isAvailable pass through whatever the mask is.
        this(
                date,
                (mask & 2) != 0 ? false : hasRecords,
                false,
                (mask & 8) != 0 ? false : isSelected,
                isAvailable,
                (mask & 0x20) != 0 ? false : hasDayShift,
                (mask & 0x40) != 0 ? false : hasNightShift,
                (mask & 0x80) != 0 ? false : isFirst,
                (mask & 0x100) != 0 ? false : isLast
        );
    }

    public CalendarItem(
            LocalDate date,
            boolean hasRecords,
            boolean hasNewItems,
            boolean isSelected,
            boolean isAvailable,
            boolean hasDayShift,
            boolean hasNightShift,
            boolean isFirst,
            boolean isLast
    ) {
        // A null date fails here, before any field is set.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.hasRecords = hasRecords;
        this.hasNewItems = hasNewItems;
        this.isSelected = isSelected;
        this.isAvailable = isAvailable;
        this.hasDayShift = hasDayShift;
        this.hasNightShift = hasNightShift;
        this.isFirst = isFirst;
        this.isLast = isLast;
    }

    /**
     * Bit 4 keeps the source's hasNewItems, and without it the argument is used. Bit 8 keeps
     * isSelected, and without it isSelected becomes false. All other fields are copied as they
     * are. Example: i = 8 with hasNewItems true gives hasNewItems true and the old isSelected; i =
     * 4 keeps the old hasNewItems and clears isSelected.
     */
    public static CalendarItem copy(CalendarItem calendarItem, boolean hasNewItems, int i) {
        return new CalendarItem(
                calendarItem.date,
                calendarItem.hasRecords,
                (i & 4) != 0 ? calendarItem.hasNewItems : hasNewItems,
                (i & 8) != 0 ? calendarItem.isSelected : false,
                calendarItem.isAvailable, calendarItem.hasDayShift,
                calendarItem.hasNightShift,
                calendarItem.isFirst,
                calendarItem.isLast
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarItem)) {
            return false;
        }
        CalendarItem other = (CalendarItem) o;
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (hasRecords != other.hasRecords) {
            return false;
        }
        if (hasNewItems != other.hasNewItems) {
            return false;
        }
        if (isSelected != other.isSelected) {
            return false;
        }
        if (isAvailable != other.isAvailable) {
            return false;
        }
        if (hasDayShift != other.hasDayShift) {
            return false;
        }
        if (hasNightShift != other.hasNightShift) {
            return false;
        }
        if (isFirst != other.isFirst) {
            return false;
        }
        return isLast == other.isLast;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with factor 31, using 1231 for true and 1237
        // for false as Boolean.hashCode does, so items that are equal under equals() get the same
        // hash.
        int result = date.hashCode();
        result = result * 31 + (hasRecords ? 1231 : 1237);
        result = result * 31 + (hasNewItems ? 1231 : 1237);
        result = result * 31 + (isSelected ? 1231 : 1237);
        result = result * 31 + (isAvailable ? 1231 : 1237);
        result = result * 31 + (hasDayShift ? 1231 : 1237);
        result = result * 31 + (hasNightShift ? 1231 : 1237);
        result = result * 31 + (isFirst ? 1231 : 1237);
        result = result * 31 + (isLast ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "CalendarItem(date=" + date
                + ", hasRecords=" + hasRecords
                + ", hasNewItems=" + hasNewItems
                + ", isSelected=" + isSelected
                + ", isAvailable=" + isAvailable
                + ", hasDayShift=" + hasDayShift
                + ", hasNightShift=" + hasNightShift
                + ", isFirst=" + isFirst
                + ", isLast=" + isLast
                + ")";
    }
}
