/*
 * Value for one calendar cell: an optional Integer date, an optional NorleTiaShift and a today
 * flag. Equality, hashing and toString cover all three.
 */
package app.calendar;

import app.continuation.CoroutineUtils;

import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftItem {

    public final Integer date;

    public final NorleTiaShift shift;

    public final boolean isToday;

    public ShiftItem(Integer num, NorleTiaShift norleTiaShift, boolean z) {
        this.date = num;
        this.shift = norleTiaShift;
        this.isToday = z;
    }

    /**
     * Field-for-field copy, and the NorleTiaShift reference is shared rather than copied.
     */
    public static ShiftItem copy(ShiftItem shiftItem) {
        Integer num = shiftItem.date;
        NorleTiaShift norleTiaShift = shiftItem.shift;
        boolean z = shiftItem.isToday;
        shiftItem.getClass();
        return new ShiftItem(num, norleTiaShift, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftItem)) {
            return false;
        }
        ShiftItem shiftItem = (ShiftItem) obj;
        // Shifts are compared with ==, which is enough because NorleTiaShift is an enum, as its
        // values() and ordinal() use in ShiftSwitchMap shows.
        return Intrinsics.areEqual(this.date, shiftItem.date) && this.shift == shiftItem.shift && this.isToday == shiftItem.isToday;
    }

    @Override
    public final int hashCode() {
        Integer num = this.date;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        NorleTiaShift norleTiaShift = this.shift;
        // 1231 and 1237 are what Boolean.hashCode gives for true and false. For date 5, no shift
        // and today true: (5*31+0)*31+1231 = 4805+1231 = 6036.
        return ((iHashCode + (norleTiaShift != null ? norleTiaShift.hashCode() : 0)) * 31) + (this.isToday ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(date=");
        sb.append(this.date);
        sb.append(", shift=");
        sb.append(this.shift);
        sb.append(", isToday=");
        return CoroutineUtils.appendBooleanAndString(sb, this.isToday, ")");
    }

    /**
     * Bit 1 of i drops num to null, bit 4 drops z to false, and the shift is always null. For
     * example, ShiftItem(7, true, 4) gives date 7, no shift and isToday false.
     */
    public ShiftItem(Integer num, boolean z, int i) {
        this((i & 1) != 0 ? null : num, (NorleTiaShift) null, (i & 4) != 0 ? false : z);
    }
}
