/*
 * A list row holding one LocalDate, with equality, hash and text form built from that date alone,
 * so two headers for the same day are equal.
 */
package app.ui.callbacks;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateHeader extends DayRow {
    public final LocalDate date;

    public DateHeader(LocalDate date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateHeader)) {
            return false;
        }
        DateHeader dateHeader = (DateHeader) other;
        // Intrinsics.areEqual treats two null dates as equal, so this comparison does not throw on
        // null.
        if (!Intrinsics.areEqual(this.date, dateHeader.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(date=" + this.date + ")";
    }
}
