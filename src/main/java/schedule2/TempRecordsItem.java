/*
 * Mutable per-date holder for the create-records screen. It keeps the day and night shift start
 * and expiry times, free places per shift, whether each shift is checked, and the existing record
 * for each shift, which is null when there is none. ShiftsRecordsViewModel flips the checked flags
 * in place and treats a checked shift with a null record as one still to create. equals, hashCode
 * and toString cover all eleven fields in declaration order.
 */
package schedule2;

import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord;

import java.time.LocalDate;
import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class TempRecordsItem {

    public LocalDate date;

    public LocalDateTime dayShiftStart;

    public LocalDateTime dayExpireTime;

    public LocalDateTime nightShiftStart;

    public LocalDateTime nightExpireTime;
    /**
     * Free places per shift; in this class they are only compared, hashed and printed.
     */
    public int dayFreePlaces;
    public int nightFreePlaces;
    /**
     * Changed in place by setShiftChecked. That also changes the results of equals and hashCode,
     * so an item must not sit in a hash-based set or serve as a map key while it is toggled.
     */
    public boolean isDayChecked;
    public boolean isNightChecked;

    /**
     * Null means no day record exists yet; with isDayChecked true, that date counts as having new
     * items.
     */
    public CalsaZoRecord dayRecord;

    /**
     * Null means no night record exists yet, paired with isNightChecked in the same way.
     */
    public CalsaZoRecord nightRecord;

    public TempRecordsItem(LocalDate date, LocalDateTime dayShiftStart, LocalDateTime dayExpireTime, LocalDateTime nightShiftStart, LocalDateTime nightExpireTime, int dayFreePlaces, int nightFreePlaces, boolean isDayChecked, boolean isNightChecked, CalsaZoRecord dayRecord, CalsaZoRecord nightRecord) {
        this.date = date;
        this.dayShiftStart = dayShiftStart;
        this.dayExpireTime = dayExpireTime;
        this.nightShiftStart = nightShiftStart;
        this.nightExpireTime = nightExpireTime;
        this.dayFreePlaces = dayFreePlaces;
        this.nightFreePlaces = nightFreePlaces;
        this.isDayChecked = isDayChecked;
        this.isNightChecked = isNightChecked;
        this.dayRecord = dayRecord;
        this.nightRecord = nightRecord;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity match returns early; otherwise every field must match, using null-safe areEqual
        // for objects and == for ints and booleans.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TempRecordsItem)) {
            return false;
        }
        TempRecordsItem tempRecordsItem = (TempRecordsItem) other;
        return Intrinsics.areEqual(this.date, tempRecordsItem.date) && Intrinsics.areEqual(this.dayShiftStart, tempRecordsItem.dayShiftStart) && Intrinsics.areEqual(this.dayExpireTime, tempRecordsItem.dayExpireTime) && Intrinsics.areEqual(this.nightShiftStart, tempRecordsItem.nightShiftStart) && Intrinsics.areEqual(this.nightExpireTime, tempRecordsItem.nightExpireTime) && this.dayFreePlaces == tempRecordsItem.dayFreePlaces && this.nightFreePlaces == tempRecordsItem.nightFreePlaces && this.isDayChecked == tempRecordsItem.isDayChecked && this.isNightChecked == tempRecordsItem.isNightChecked && Intrinsics.areEqual(this.dayRecord, tempRecordsItem.dayRecord) && Intrinsics.areEqual(this.nightRecord, tempRecordsItem.nightRecord);
    }

    @Override
    public final int hashCode() {
        // The five date and time fields are dereferenced directly, so they must be non-null here,
        // even though equals accepts nulls in them.
        int i = this.date.hashCode() * 31;
        int i1 = (this.dayShiftStart.hashCode() + i) * 31;
        int i2 = (this.dayExpireTime.hashCode() + i1) * 31;
        int i3 = (this.nightShiftStart.hashCode() + i2) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each step
        // multiplies the running total by 31 and adds the next field, wrapping on int overflow.
        int iE = (((((this.nightExpireTime.hashCode() + i3) * 31 + this.dayFreePlaces) * 31 + this.nightFreePlaces) * 31 + (this.isDayChecked ? 1231 : 1237)) * 31 + (this.isNightChecked ? 1231 : 1237)) * 31;
        CalsaZoRecord calsaZoRecord = this.dayRecord;
        // A null record adds 0, unlike the date and time fields above.
        int iHashCode = (iE + (calsaZoRecord == null ? 0 : calsaZoRecord.hashCode())) * 31;
        CalsaZoRecord calsaZoRecord2 = this.nightRecord;
        return iHashCode + (calsaZoRecord2 != null ? calsaZoRecord2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order, for example ending in nightRecord=null when no
        // night record exists.
        LocalDate localDate = this.date;
        LocalDateTime localDateTime = this.dayShiftStart;
        LocalDateTime localDateTime2 = this.dayExpireTime;
        LocalDateTime localDateTime3 = this.nightShiftStart;
        LocalDateTime localDateTime4 = this.nightExpireTime;
        int i2 = this.dayFreePlaces;
        int i3 = this.nightFreePlaces;
        boolean z = this.isDayChecked;
        boolean z2 = this.isNightChecked;
        CalsaZoRecord calsaZoRecord = this.dayRecord;
        CalsaZoRecord calsaZoRecord2 = this.nightRecord;
        StringBuilder sb = new StringBuilder("TempRecordsItem(date=");
        sb.append(localDate);
        sb.append(", dayShiftStart=");
        sb.append(localDateTime);
        sb.append(", dayExpireTime=");
        sb.append(localDateTime2);
        sb.append(", nightShiftStart=");
        sb.append(localDateTime3);
        sb.append(", nightExpireTime=");
        sb.append(localDateTime4);
        sb.append(", dayFreePlaces=");
        sb.append(i2);
        sb.append(", nightFreePlaces=");
        sb.append(i3);
        sb.append(", isDayChecked=");
        sb.append(z);
        sb.append(", isNightChecked=");
        sb.append(z2);
        sb.append(", dayRecord=");
        sb.append(calsaZoRecord);
        sb.append(", nightRecord=");
        sb.append(calsaZoRecord2);
        sb.append(")");
        return sb.toString();
    }
}
