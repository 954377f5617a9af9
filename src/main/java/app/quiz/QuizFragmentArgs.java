/*
 * Carries the required, non-null quizId navigation argument for the quiz screen. It is read from a
 * Bundle, and equality and hashing are based on quizId alone.
 */
package app.quiz;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.StringBuilderHelper;
import app.util.MiscUtilsKt;

public final class QuizFragmentArgs implements NavArgs {
    public final String quizId;

    public QuizFragmentArgs(String quizId) {
        this.quizId = quizId;
    }

    public static final QuizFragmentArgs fromBundle(Bundle bundle) {
        // Two separate failures are checked: the key is missing entirely, or it is present but
        // holds null. Both throw IllegalArgumentException, so an instance returned by fromBundle
        // always has a non-null quizId.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", QuizFragmentArgs.class, "quizId")) {
            throw new IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("quizId");
        if (string != null) {
            return new QuizFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizFragmentArgs)) {
            return false;
        }
        QuizFragmentArgs quizFragmentArgs = (QuizFragmentArgs) obj;
        return Intrinsics.areEqual(this.quizId, quizFragmentArgs.quizId);
    }

    @Override
    public int hashCode() {
        // Relies on quizId being non-null, which fromBundle guarantees. An instance built directly
        // with null would throw here.
        return this.quizId.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderHelper.concat("QuizFragmentArgs(quizId=", this.quizId, ")");
    }
}
