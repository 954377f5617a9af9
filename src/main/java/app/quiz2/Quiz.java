/*
 * An immutable quiz record with field-by-field equality, a matching hash and a readable text form.
 * id, title and message must be non-null at construction, while expireAt may be null.
 */
package app.quiz2;


import java.time.Instant;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

public final class Quiz {
    public final String id;
    public final String title;
    public final String message;
    /**
     * The only nullable field; it is compared null-safely in equals and hashed as 0 when null.
     */
    public final Instant expireAt;
    public final int order;

    public Quiz(String id, String title, String message, Instant expireAt, int order) {
        NullChecks.checkNotNullParameter(id, "id");
        NullChecks.checkNotNullParameter(title, "title");
        NullChecks.checkNotNullParameter(message, "message");
        this.id = id;
        this.title = title;
        this.message = message;
        this.expireAt = expireAt;
        this.order = order;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quiz)) {
            return false;
        }
        Quiz other = (Quiz) obj;
        if (!NullChecks.areEqual(this.id, other.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.title, other.title)) {
            return false;
        }
        if (!NullChecks.areEqual(this.message, other.message)) {
            return false;
        }
        if (!NullChecks.areEqual(this.expireAt, other.expireAt)) {
            return false;
        }
        return this.order == other.order;
    }

    public final int hashCode() {
        // Chains id's hash through hashWithString with title and message using multiplier 31, adds
        // the expireAt hash, then multiplies by 31 and adds order. It covers every field that
        // equals checks, so equal quizzes hash alike.
        return ((this.expireAt == null ? 0 : this.expireAt.hashCode()) + LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(this.id.hashCode() * 31, 31, this.title), 31, this.message)) * 31 + this.order;
    }

    public final String toString() {
        // Field values are appended in declaration order between literal labels; a null expireAt
        // appears as null.
        return LayoutUtilsKt.appendAndBuild(Utils.newBuilderFromFive("Quiz(id=", this.id, ", title=", this.title, ", message=").append(this.message).append(", expireAt=").append(this.expireAt).append(", order="), this.order, ")");
    }
}
