/*
 * Mutable holder for one day and its interval items. CreateGymRecordsCallback uses it both as the
 * template day for a newly selected gym and for each loaded day that kind 5 merges. Both fields
 * start null, and equals and hashCode dereference them, so both must be set before the item is
 * compared or hashed.
 */
package app.gym.records;

import java.time.LocalDate;

import java.util.ArrayList;

public final class GymTempRecordsItem {
    public LocalDate date;
    public ArrayList<GymIntervalItem> intervals;

    public GymTempRecordsItem() {
        super();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GymTempRecordsItem)) {
            return false;
        }
        GymTempRecordsItem other = (GymTempRecordsItem) object;
        if (!date.equals(other.date)) {
            return false;
        }
        if (!intervals.equals(other.intervals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return intervals.hashCode() + date.hashCode() * 31;
    }

    @Override
    public final String toString() {
        LocalDate date = this.date;
        ArrayList intervals = this.intervals;
        return "GymTempRecordsItem(date=" + date + ", intervals=" + intervals + ")";
    }
}
