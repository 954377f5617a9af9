/*
 * Navigation arguments for the course screen, holding one required course id. fromBundle rejects a
 * bundle that lacks the key or holds a null value, so instances built there carry a non-null id
 * that equals, hashCode and toString rely on.
 */
package course.ui;

import android.os.Bundle;

import app.continuations.NavArgs;
import app.coroutines.StringBuilderHelper;
import support2.NullChecks;
import app.util.MiscUtilsKt;

public final class CourseFragmentArgs implements NavArgs {
    public final String courseId;

    public CourseFragmentArgs(String courseId) {
        this.courseId = courseId;
    }

    public static final CourseFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked first, so a missing key and an explicit null give different error
        // messages.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", CourseFragmentArgs.class, "courseId")) {
            throw new IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("courseId");
        if (string != null) {
            return new CourseFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"courseId\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseFragmentArgs)) {
            return false;
        }
        return NullChecks.areEqual(this.courseId, ((CourseFragmentArgs) obj).courseId);
    }

    public final int hashCode() {
        // Throws if the constructor was called directly with a null id.
        return this.courseId.hashCode();
    }

    public final String toString() {
        return StringBuilderHelper.join("CourseFragmentArgs(courseId=", this.courseId, ")");
    }
}
