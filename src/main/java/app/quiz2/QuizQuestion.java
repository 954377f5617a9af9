/*
 * An immutable question record tied to a quiz by quizId, with text, an order and a mutable options
 * list. Equality, hashing and the text form use only the four constructor fields.
 */
package app.quiz2;

import java.util.List;

import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

public final class QuizQuestion {
    public final String id;
    public final String quizId;
    public final String text;
    public final int order;
    /**
     * Not set by the constructor, so it starts null. Because it is outside equals and hashCode,
     * two questions with different options still compare equal and hash alike.
     */
    public List options;

    public QuizQuestion(String id, String quizId, String text, int order) {
        NullChecks.checkNotNullParameter(id, "id");
        NullChecks.checkNotNullParameter(quizId, "quizId");
        NullChecks.checkNotNullParameter(text, "text");
        this.id = id;
        this.quizId = quizId;
        this.text = text;
        this.order = order;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizQuestion)) {
            return false;
        }
        QuizQuestion other = (QuizQuestion) obj;
        if (!NullChecks.areEqual(this.id, other.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.quizId, other.quizId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.text, other.text)) {
            return false;
        }
        return this.order == other.order;
    }

    public final int hashCode() {
        // Chains id, quizId and text through hashWithString with multiplier 31, then adds order.
        return this.order + LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(this.id.hashCode() * 31, 31, this.quizId), 31, this.text);
    }

    public final String toString() {
        return Utils.newBuilderFromFive("QuizQuestion(id=", this.id, ", quizId=", this.quizId, ", text=").append(this.text).append(", order=").append(this.order).append(")").toString();
    }
}
