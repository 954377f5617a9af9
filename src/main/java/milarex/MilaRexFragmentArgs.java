/*
 * Carries the single navigation argument recordId. It rebuilds that argument from a Bundle,
 * rejecting a Bundle that lacks the key or holds a null value. Equality, hashing and toString all
 * depend on recordId alone.
 */
package milarex;

import android.os.Bundle;

import app.continuations.NavArgs;
import app.util.MiscUtilsKt;
import app.coroutines.StringBuilderHelper;
import support2.NullChecks;

public final class MilaRexFragmentArgs implements NavArgs {
    public final String recordId;

    public MilaRexFragmentArgs(String argRecordId) {
        this.recordId = argRecordId;
    }

    public static final MilaRexFragmentArgs fromBundle(Bundle bundle) {
        String argRecordId;
        // Both an absent key and a present null value end in IllegalArgumentException, so any
        // instance made here has a non-null recordId.
        if (MiscUtilsKt.hasBundleExtra(bundle, "bundle", MilaRexFragmentArgs.class, "recordId")) {
            argRecordId = bundle.getString("recordId");
            if (argRecordId == null) {
                throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        return new MilaRexFragmentArgs(argRecordId);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MilaRexFragmentArgs)) {
            return false;
        } else {
            MilaRexFragmentArgs argument = (MilaRexFragmentArgs) object;
            if (!NullChecks.areEqual(this.recordId, argument.recordId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Relies on recordId being non-null, as fromBundle ensures, while equals uses a
        // null-tolerant comparison.
        return this.recordId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("MilaRexFragmentArgs(recordId=", this.recordId, ")");
    }
}
