/*
 * Pairs a date with a work type uuid, plus a resolved AddWorkType that is left out of equality.
 * equals, hashCode and toString use only date and workTypeUuid.
 */
package app.work2;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class AddWorkRecord {
    public final LocalDate date;

    /**
     * Not set by the constructor, so it stays null until assigned; two records that differ only
     * here are still equal.
     */
    public AddWorkType workType;

    public final String workTypeUuid;

    public AddWorkRecord(LocalDate date, String workTypeUuid) {
        Intrinsics.checkNotNullParameter(workTypeUuid, "workTypeUuid");
        this.date = date;
        this.workTypeUuid = workTypeUuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddWorkRecord)) {
            return false;
        }
        AddWorkRecord addWorkRecord = (AddWorkRecord) other;
        if (!Intrinsics.areEqual(this.date, addWorkRecord.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.workTypeUuid, addWorkRecord.workTypeUuid);
    }

    @Override
    public final int hashCode() {
        // The date hash is multiplied by 31 and the uuid hash added, matching the two fields
        // equals compares.
        return this.workTypeUuid.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AddWorkRecord(date=" + this.date + ", workTypeUuid=" + this.workTypeUuid + ")";
    }
}
