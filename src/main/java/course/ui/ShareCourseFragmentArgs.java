/*
 * Navigation arguments for the share-course screen, holding the course uuid and its name.
 * fromBundle checks in order that the uuid is present, the uuid is non-null, the name is present
 * and the name is non-null. It throws IllegalArgumentException naming the first check that fails.
 * CourseFragmentClickListener fills both keys when it opens this screen.
 */
package course.ui;

import android.os.Bundle;

import calendar.Utils;
import app.continuations.NavArgs;
import support2.NullChecks;
import app.util.MiscUtilsKt;

public final class ShareCourseFragmentArgs implements NavArgs {
    public final String uuid;
    public final String name;

    public ShareCourseFragmentArgs(String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
    }

    public static final ShareCourseFragmentArgs fromBundle(Bundle bundle) {
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", ShareCourseFragmentArgs.class, "uuid")) {
            throw new IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("uuid");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.");
        }
        // containsKey tells a missing name apart from a name stored as null, which getString alone
        // could not do.
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("name");
        if (string2 != null) {
            return new ShareCourseFragmentArgs(string, string2);
        }
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareCourseFragmentArgs)) {
            return false;
        }
        ShareCourseFragmentArgs shareCourseFragmentArgs = (ShareCourseFragmentArgs) obj;
        return NullChecks.areEqual(this.uuid, shareCourseFragmentArgs.uuid) && NullChecks.areEqual(this.name, shareCourseFragmentArgs.name);
    }

    public final int hashCode() {
        // Combines the two as 31 times the uuid hash plus the name hash. Both fields must be
        // non-null, which fromBundle guarantees but the constructor does not check.
        return this.name.hashCode() + (this.uuid.hashCode() * 31);
    }

    public final String toString() {
        // The text names ShareEducationCourseFragmentArgs, not this class.
        return Utils.concatFive("ShareEducationCourseFragmentArgs(uuid=", this.uuid, ", name=", this.name, ")");
    }
}
