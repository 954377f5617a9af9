/*
 * An immutable button record tied by id to a question and a quiz, with its text and order. All
 * four strings must be non-null, and equality, hashing and the text form cover all five fields.
 */
package app.quiz2;


import support2.NullChecks;

import app.draberel.LayoutUtilsKt;

import calendar.Utils;

public final class QuizButton {
    public final String id;
    public final String questionId;
    public final String quizId;
    public final String text;
    public final int order;

    /**
     * order comes first here, unlike the field order, and the four strings share one type, so
     * swapped string arguments still compile.
     */
    public QuizButton(int order, String id, String questionId, String quizId, String text) {
        NullChecks.checkNotNullParameter(id, "id");
        NullChecks.checkNotNullParameter(questionId, "questionId");
        NullChecks.checkNotNullParameter(quizId, "quizId");
        NullChecks.checkNotNullParameter(text, "text");
        this.order = order;
        this.id = id;
        this.questionId = questionId;
        this.quizId = quizId;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizButton)) {
            return false;
        }
        QuizButton other = (QuizButton) obj;
        if (!NullChecks.areEqual(this.id, other.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.questionId, other.questionId)) {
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
        // Chains id, questionId, quizId and text through hashWithString with multiplier 31, then
        // adds order without a final multiply.
        return this.order + LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(LayoutUtilsKt.hashWithString(this.id.hashCode() * 31, 31, this.questionId), 31, this.quizId), 31, this.text);
    }

    public final String toString() {
        StringBuilder sb = Utils.newBuilderFromFive("QuizButton(id=", this.id, ", questionId=", this.questionId, ", quizId=");
        // Appends quizId, the text label and value, and the order label to the same builder before
        // order itself is added.
        Utils.appendFour(sb, this.quizId, ", text=", this.text, ", order=");
        return LayoutUtilsKt.appendAndBuild(sb, this.order, ")");
    }
}
