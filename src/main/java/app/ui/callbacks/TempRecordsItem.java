/*
 * Holds one day and the count chosen for each menu on it, with value equality over both fields.
 */
package app.ui.callbacks;

import java.time.LocalDate;

import java.util.LinkedHashMap;

public final class TempRecordsItem {
    public LocalDate date;
    /**
     * Counts are changed in place, which changes hashCode; an item already stored as a hash-set
     * element or map key would then sit under a stale hash.
     */
    public LinkedHashMap menuCounts;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TempRecordsItem) {
                TempRecordsItem tempRecordsItem = (TempRecordsItem) obj;
                if (date.equals(tempRecordsItem.date) && menuCounts.equals(tempRecordsItem.menuCounts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = date.hashCode() * 31;
        return (menuCounts.hashCode() + i) * 31;
    }

    @Override
    public final String toString() {
        LocalDate localDate = date;
        LinkedHashMap linkedHashMap = menuCounts;
        // The text always ends with record=null, and the class has no record field.
        return "TempRecordsItem(date=" + localDate + ", menu=" + linkedHashMap + ", record=null)";
    }
}
