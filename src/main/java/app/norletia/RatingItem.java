/*
 * Value object for one rating entry, with field-by-field equality, hashing and a text form.
 */
package app.norletia;

import kotlin.jvm.internal.Intrinsics;

public final class RatingItem {
    public final boolean isCurrent;
    public final Boolean progress;
    public final int number;
    public final int sum;

    public RatingItem() {
        // The no-argument form gives number -1, sum 0, isCurrent false and progress null.
        this(-1, 0, false, null);
    }

    public RatingItem(int number, int sum, boolean isCurrent, Boolean progress) {
        this.number = number;
        this.sum = sum;
        this.isCurrent = isCurrent;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingItem)) {
            return false;
        }
        RatingItem ratingItem = (RatingItem) obj;
        if (this.number != ratingItem.number) {
            return false;
        }
        if (this.sum != ratingItem.sum) {
            return false;
        }
        if (this.isCurrent != ratingItem.isCurrent) {
            return false;
        }
        // progress may be null, and areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.progress, ratingItem.progress);
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, and the fixed 0 term adds nothing.
        // Example: number 2, sum 5, isCurrent true and null progress give ((2*31+5)*31+1231)*31 =
        // 102548.
        int i2 = (((((this.number * 31) + this.sum) * 31) + (this.isCurrent ? 1231 : 1237)) * 31) + 0;
        Boolean bool = this.progress;
        return i2 + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "RatingItem(number=" + this.number + ", sum=" + this.sum + ", isCurrent=" + this.isCurrent + ", progress=" + this.progress + ")";
    }
}
