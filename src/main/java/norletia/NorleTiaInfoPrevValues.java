/*
 * Holds one row of previously recorded day and month totals (additions, returns, penalties)
 * together with the date they were last updated. PrevValuesQuery in mode 0 builds it from table
 * wh_employee_info_prev_values. equals, hashCode and toString each cover all eight fields, so two
 * instances read from the same row compare equal and hash alike.
 */
package norletia;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class NorleTiaInfoPrevValues {
    /**
     * Row key; the only query shown that builds this class selects id = 1, so the value read back
     * is 1.
     */
    public final int id;
    public final double dayAdditions;
    public final double dayReturns;
    public final double dayPenalties;
    public final double monthAdditions;
    public final double monthReturns;
    public final double monthPenalties;
    /**
     * The constructor does not check this field. equals compares it through Intrinsics.areEqual,
     * which accepts null, but hashCode calls updatedAt.hashCode() directly. PrevValuesQuery throws
     * before construction when the parsed date is null, so instances it builds always carry a
     * date.
     */
    public final LocalDate updatedAt;

    public NorleTiaInfoPrevValues(int id, double dayAdditions, double dayReturns, double dayPenalties, double monthAdditions, double monthReturns, double monthPenalties, LocalDate updatedAt) {
        this.id = id;
        this.dayAdditions = dayAdditions;
        this.dayReturns = dayReturns;
        this.dayPenalties = dayPenalties;
        this.monthAdditions = monthAdditions;
        this.monthReturns = monthReturns;
        this.monthPenalties = monthPenalties;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorleTiaInfoPrevValues)) {
            return false;
        }
        NorleTiaInfoPrevValues norleTiaInfoPrevValues = (NorleTiaInfoPrevValues) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches the bit patterns that hashCode hashes, so equal objects get equal hashes.
        if (this.id != norleTiaInfoPrevValues.id || Double.compare(this.dayAdditions, norleTiaInfoPrevValues.dayAdditions) != 0 || Double.compare(this.dayReturns, norleTiaInfoPrevValues.dayReturns) != 0 || Double.compare(this.dayPenalties, norleTiaInfoPrevValues.dayPenalties) != 0 || Double.compare(this.monthAdditions, norleTiaInfoPrevValues.monthAdditions) != 0 || Double.compare(this.monthReturns, norleTiaInfoPrevValues.monthReturns) != 0 || Double.compare(this.monthPenalties, norleTiaInfoPrevValues.monthPenalties) != 0 || !Intrinsics.areEqual(this.updatedAt, norleTiaInfoPrevValues.updatedAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31; the
        // updatedAt hash is added last without a multiply. With id 1 the chain starts at 31.
        int hash = this.id * 31;
        long dayAdditionsBits = Double.doubleToLongBits(this.dayAdditions);
        // The 64-bit pattern is folded to an int by XOR-ing its high and low halves, the same as
        // Double.hashCode. For 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
        int hash2 = (hash + ((int) (dayAdditionsBits ^ (dayAdditionsBits >>> 32)))) * 31;
        long dayReturnsBits = Double.doubleToLongBits(this.dayReturns);
        int hash3 = (hash2 + ((int) (dayReturnsBits ^ (dayReturnsBits >>> 32)))) * 31;
        long dayPenaltiesBits = Double.doubleToLongBits(this.dayPenalties);
        int hash4 = (hash3 + ((int) (dayPenaltiesBits ^ (dayPenaltiesBits >>> 32)))) * 31;
        long monthAdditionsBits = Double.doubleToLongBits(this.monthAdditions);
        int hash5 = (hash4 + ((int) (monthAdditionsBits ^ (monthAdditionsBits >>> 32)))) * 31;
        long monthReturnsBits = Double.doubleToLongBits(this.monthReturns);
        int hash6 = (hash5 + ((int) (monthReturnsBits ^ (monthReturnsBits >>> 32)))) * 31;
        long monthPenaltiesBits = Double.doubleToLongBits(this.monthPenalties);
        return this.updatedAt.hashCode() + ((hash6 + ((int) (monthPenaltiesBits ^ (monthPenaltiesBits >>> 32)))) * 31);
    }

    /**
     * The text has the form NorleTiaInfoPrevValues(id=1, dayAdditions=..., ..., updatedAt=...),
     * with the date printed through LocalDate.toString.
     */
    public final String toString() {
        int id = this.id;
        double dayAdditions = this.dayAdditions;
        double dayReturns = this.dayReturns;
        double dayPenalties = this.dayPenalties;
        double monthAdditions = this.monthAdditions;
        double monthReturns = this.monthReturns;
        double monthPenalties = this.monthPenalties;
        LocalDate localDate = this.updatedAt;
        StringBuilder sb = new StringBuilder();
        sb.append("NorleTiaInfoPrevValues(id=");
        sb.append(id);
        sb.append(", dayAdditions=");
        sb.append(dayAdditions);
        sb.append(", dayReturns=");
        sb.append(dayReturns);
        sb.append(", dayPenalties=");
        sb.append(dayPenalties);
        sb.append(", monthAdditions=");
        sb.append(monthAdditions);
        sb.append(", monthReturns=");
        sb.append(monthReturns);
        sb.append(", monthPenalties=");
        sb.append(monthPenalties);
        sb.append(", updatedAt=");
        sb.append(localDate);
        sb.append(")");
        return sb.toString();
    }
}
