/*
 * List entry holding the items of one row. Equality and hashing go to the ArrayList, so two rows
 * with equal items in the same order are equal.
 */
package app.calendar;

import java.util.ArrayList;

public final class Row extends CalendarListItem {

    public final ArrayList rowItems;

    public Row(ArrayList arrayList) {
        // The list is stored as given, so later changes by the caller show through here and change
        // the hash.
        this.rowItems = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Row) && this.rowItems.equals(((Row) obj).rowItems);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rowItems.hashCode();
    }

    @Override
    public final String toString() {
        return "Row(rowItems=" + this.rowItems + ")";
    }
}
