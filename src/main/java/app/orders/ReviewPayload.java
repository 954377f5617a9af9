/*
 * Value object for one review to submit: its target, date-time, numeric estimate, optional comment
 * and optional attached files. It provides field-by-field equality, hashing and a readable
 * toString.
 */
package app.orders;

import app.draberel.LayoutUtilsKt;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;

import support2.NullChecks;

public final class ReviewPayload {
    public final ReviewTarget target;
    public final LocalDateTime datetime;
    public final int estimate;
    public final String comment;
    public final List files;

    public ReviewPayload(ReviewTarget target, LocalDateTime datetime, int estimate, String comment, ArrayList files) {
        // Only target is checked for null; the other arguments are stored as given.
        NullChecks.checkNotNullParameter(target, "target");
        this.target = target;
        this.datetime = datetime;
        this.estimate = estimate;
        this.comment = comment;
        this.files = files;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewPayload)) {
            return false;
        }
        ReviewPayload other = (ReviewPayload) o;
        // target is compared by reference, which is enough because ReviewTarget values are enum
        // constants.
        if (target != other.target) {
            return false;
        }
        if (!NullChecks.areEqual(datetime, other.datetime)) {
            return false;
        }
        if (estimate != other.estimate) {
            return false;
        }
        if (!NullChecks.areEqual(comment, other.comment)) {
            return false;
        }
        if (!NullChecks.areEqual(files, other.files)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: h = (((31·target +
        // datetime)·31 + estimate)·31 + comment)·31 + files. A null comment or a null files list
        // adds 0.
        int i = target.hashCode() * 31;
        int i1 = ((datetime.hashCode() + i) * 31 + estimate) * 31;
        String comment = this.comment;
        int i2 = (i1 + (comment == null ? 0 : comment.hashCode())) * 31;
        List files = this.files;
        return i2 + (files != null ? files.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // files is appended through appendWithSuffix together with the closing parenthesis.
        return LayoutUtilsKt.appendWithSuffix(new StringBuilder("ReviewPayload(target=").append(target).append(", datetime=").append(datetime)
                .append(", estimate=").append(estimate).append(", comment=").append(comment).append(", files="), files, ")");
    }
}
