/*
 * Navigation arguments for the election record screen, carrying one required recordId. fromBundle
 * rejects a bundle that lacks the key or maps it to null, throwing IllegalArgumentException.
 * Equality, hashing and toString depend on recordId alone.
 */
package app.election;

import android.os.Bundle;

import app.coroutines.StringBuilderHelper;
import app.continuations.NavArgs;
import app.util.MiscUtilsKt;
import support2.NullChecks;

public final class ElectionRecordFragmentArgs implements NavArgs {
    public final String recordId;

    public ElectionRecordFragmentArgs(String recordId) {
        this.recordId = recordId;
    }

    public static final ElectionRecordFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked separately from nullness, so a missing key and an explicit null give
        // different messages.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", ElectionRecordFragmentArgs.class, "recordId")) {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("recordId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
        }
        return new ElectionRecordFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElectionRecordFragmentArgs)) {
            return false;
        }
        ElectionRecordFragmentArgs electionRecordFragmentArgs = (ElectionRecordFragmentArgs) obj;
        // Two instances are equal exactly when their recordIds are equal.
        if (!NullChecks.areEqual(this.recordId, electionRecordFragmentArgs.recordId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Instances from fromBundle always have a non-null recordId, which this relies on.
        return this.recordId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("ElectionRecordFragmentArgs(recordId=", this.recordId, ")");
    }
}
