/*
 * Holds one stored shift: the row id, the calendar date, the DAY or NIGHT shift and the employee
 * number. ShiftQuery builds these from wh_employee_shifts rows, and ShiftBatchAction carries lists
 * of them to be written.
 */
package norletia;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift;

public final class NorleTiaShiftItem {
    public final LocalDate date;
    public final long id;
    public final int number;
    public final NorleTiaShift shift;

    public NorleTiaShiftItem(long id, LocalDate localDate, NorleTiaShift norleTiaShift, int number) {
        // date and shift are rejected here when null, so hashCode and toString can use them
        // without a guard.
        Intrinsics.checkNotNullParameter(localDate, "date");
        Intrinsics.checkNotNullParameter(norleTiaShift, "shift");
        this.id = id;
        this.date = localDate;
        this.shift = norleTiaShift;
        this.number = number;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorleTiaShiftItem)) {
            return false;
        }
        NorleTiaShiftItem norleTiaShiftItem = (NorleTiaShiftItem) obj;
        // shift is compared with != because enum constants are single instances, so identity is
        // equality.
        if (this.id != norleTiaShiftItem.id || !Intrinsics.areEqual(this.date, norleTiaShiftItem.date) || this.shift != norleTiaShiftItem.shift || this.number != norleTiaShiftItem.number) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // The id is folded to an int by XOR-ing its halves, then the fields are combined as
        // ((idHash*31 + dateHash)*31 + shiftHash)*31 + number.
        return Integer.hashCode(this.number) + ((this.shift.hashCode() + ((this.date.hashCode() + (((int) (id ^ (id >>> 32))) * 31)) * 31)) * 31);
    }

    public final String toString() {
        long id = this.id;
        LocalDate localDate = this.date;
        NorleTiaShift norleTiaShift = this.shift;
        int number = this.number;
        StringBuilder sb = new StringBuilder();
        sb.append("NorleTiaShiftItem(id=");
        sb.append(id);
        sb.append(", date=");
        sb.append(localDate);
        sb.append(", shift=");
        sb.append(norleTiaShift);
        sb.append(", number=");
        sb.append(number);
        sb.append(")");
        return sb.toString();
    }
}
