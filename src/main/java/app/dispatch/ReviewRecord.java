/*
 * Holds one review row (a record id, a review target and an integer estimate) as an immutable
 * value with field-wise equality, and converts it to the Review entity type. ReviewTransaction
 * builds it from query results, and ReviewRepository turns it into a Review for callers.
 */
package app.dispatch;

import support2.NullChecks;

import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.core.database.dao.review.Review;

public final class ReviewRecord {
    public final String recordId;
    public final ReviewTarget target;
    public final int estimate;

    /**
     * Both references go through the null checks before assignment, so hashCode can call
     * recordId.hashCode() unguarded; estimate takes any int, negatives included.
     */
    public ReviewRecord(String recordId, ReviewTarget target, int estimate) {
        NullChecks.checkParameterNotNull(recordId, "recordId");
        NullChecks.checkParameterNotNull(target, "target");
        this.recordId = recordId;
        this.target = target;
        this.estimate = estimate;
    }

    /** The same review as this version's Room entity, which the records' setReview takes. */
    public final Review toReview() {
        return new Review(this.recordId, this.target, this.estimate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewRecord)) {
            return false;
        }
        ReviewRecord coreModel = (ReviewRecord) obj;
        return NullChecks.areEqual(this.recordId, coreModel.recordId) && this.target == coreModel.target && this.estimate == coreModel.estimate;
    }

    @Override
    public final int hashCode() {
        // Folds the same three fields that equals compares, so equal records hash alike: recordId
        // hash r, target hash t and estimate 5 give (r*31+t)*31+5.
        return (((this.recordId.hashCode() * 31) + this.target.hashCode()) * 31) + this.estimate;
    }

    @Override
    public final String toString() {
        return "Review(recordId=" + this.recordId + ", target=" + this.target + ", estimate=" + this.estimate + ")";
    }
}
