/*
 * Immutable list row holding a name, an integer count and a double sum, with value-based equals,
 * hashCode and toString; it is one of the ListItem subtypes.
 */
package app.norletia;

import kotlin.jvm.internal.Intrinsics;

public final class Addition extends ListItem {
    public final int count;
    public final String name;
    public final double sum;

    public Addition(String name, int count, double sum) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.count = count;
        this.sum = sum;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Addition)) {
            return false;
        }
        Addition other = (Addition) o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        // Double.compare rather than == makes two NaN sums equal and keeps 0.0 apart from -0.0,
        // which matches hashCode below hashing the raw bits of the sum.
        return Double.compare(this.sum, other.sum) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: name hash, then count, then the 64-bit pattern of sum
        // folded to an int by XORing its high and low halves.
        int iHashCode = ((this.name.hashCode() * 31) + this.count) * 31;
        long jDoubleToLongBits = Double.doubleToLongBits(this.sum);
        return iHashCode + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));
    }

    @Override
    public final String toString() {
        return "Addition(name=" + this.name + ", count=" + this.count + ", sum=" + this.sum + ")";
    }
}
