/*
 * Holds a previously stored rating and the date it was updated, as read by PrevValuesQuery's
 * non-zero branch from wh_employee_rating_prev_values. Equality, hashing and text form each use
 * all three fields.
 */
package norletia;

import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class NorleTiaRatingPrevValues {
    public final int id;
    public final int rating;
    public final LocalDate updatedAt;

    public NorleTiaRatingPrevValues(int id, int rating, LocalDate updatedAt) {
        this.id = id;
        this.rating = rating;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorleTiaRatingPrevValues)) {
            return false;
        }
        NorleTiaRatingPrevValues norleTiaRatingPrevValues = (NorleTiaRatingPrevValues) obj;
        if (this.id != norleTiaRatingPrevValues.id || this.rating != norleTiaRatingPrevValues.rating || !Intrinsics.areEqual(this.updatedAt, norleTiaRatingPrevValues.updatedAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This is the 31-multiplier chain: with id 1 and rating 5 the result is (1*31 + 5)*31 =
        // 1116, plus the hash of updatedAt. A null updatedAt would throw here, while equals
        // accepts null.
        return this.updatedAt.hashCode() + (((this.id * 31) + this.rating) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NorleTiaRatingPrevValues(id=");
        sb.append(this.id);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
