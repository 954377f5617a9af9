/*
 * Holds the election point screen's two navigation arguments, the point id and the display name,
 * and reads them from a Bundle. fromBundle requires both keys to be present with non-null values
 * and throws IllegalArgumentException otherwise. equals, hashCode and toString all use both
 * fields.
 */
package app.ui4;

import android.os.Bundle;

import app.util.MiscUtilsKt;
import support2.NullChecks;
import app.continuations.NavArgs;
import text.StringUtils;

public final class ElectionPointFragmentArgs implements NavArgs {
    public final String pointId;
    public final String pointName;

    public ElectionPointFragmentArgs(String pointId, String pointName) {
        this.pointId = pointId;
        this.pointName = pointName;
    }

    public static final ElectionPointFragmentArgs fromBundle(Bundle bundle) {
        // The presence check for pointId goes through hasBundleExtra with this class, while
        // pointName below uses Bundle.containsKey directly.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", ElectionPointFragmentArgs.class, "pointId")) {
            throw new IllegalArgumentException("Required argument \"pointId\" is missing and does not have an android:defaultValue");
        }
        String pointId = bundle.getString("pointId");
        // A key that is present but holds null is rejected with its own message, separate from a
        // missing key.
        if (pointId == null) {
            throw new IllegalArgumentException("Argument \"pointId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("pointName")) {
            throw new IllegalArgumentException("Required argument \"pointName\" is missing and does not have an android:defaultValue");
        }
        String pointName = bundle.getString("pointName");
        if (pointName == null) {
            throw new IllegalArgumentException("Argument \"pointName\" is marked as non-null but was passed a null value.");
        }
        return new ElectionPointFragmentArgs(pointId, pointName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectionPointFragmentArgs)) {
            return false;
        }
        ElectionPointFragmentArgs electionPointFragmentArgs = (ElectionPointFragmentArgs) other;
        return NullChecks.areEqual(this.pointId, electionPointFragmentArgs.pointId) && NullChecks.areEqual(this.pointName, electionPointFragmentArgs.pointName);
    }

    @Override
    public int hashCode() {
        // The two field hashes are combined with multiplier 31, so ("a", "b") gives 97 * 31 + 98 =
        // 3105, and the fields match those compared in equals.
        return (this.pointId.hashCode() * 31) + this.pointName.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.concat("ElectionPointFragmentArgs(pointId=", this.pointId, ", pointName=", this.pointName, ")");
    }
}
