/*
 * List row pairing a date string with a penalty amount, with value equality, hashing and toString
 * over both fields.
 */
package app.norletia;

import kotlin.jvm.internal.Intrinsics;

public final class Penalty extends ListItem {
    public final String date;
    public final double penalty;

    public Penalty(String date, double penalty) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.penalty = penalty;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Penalty)) {
            return false;
        }
        Penalty other = (Penalty) o;
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, consistent with
        // hashCode hashing the raw bits.
        return Double.compare(this.penalty, other.penalty) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.date.hashCode() * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.penalty);
        // The 64-bit pattern of penalty is folded into an int by XORing its high and low halves,
        // then added to the date hash times 31.
        return iHashCode + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        return "Penalty(date=" + this.date + ", penalty=" + this.penalty + ")";
    }
}
