/*
 * Navigation argument holding one record UUID string, read from a Bundle. Equality, hashCode and
 * toString all depend only on that string.
 */
package app.reviews;

import android.os.Bundle;

import app.continuations.NavArgs;
import app.coroutines.StringBuilderHelper;
import support2.NullChecks;
import app.util.MiscUtilsKt;

public final class TaxiRecordFragmentArgs implements NavArgs {
    public final String recordUuid;

    /**
     * The constructor does not check for null. hashCode dereferences the UUID, which holds when
     * the value comes from fromBundle.
     */
    public TaxiRecordFragmentArgs(String recordUuid) {
        this.recordUuid = recordUuid;
    }

    /**
     * Fails in two ways. If the key is absent, it throws IllegalArgumentException. If the key is
     * present but holds null, it throws a second IllegalArgumentException.
     */
    public static final TaxiRecordFragmentArgs fromBundle(Bundle bundle) {
        if (!MiscUtilsKt.containsArgument(bundle, "bundle", TaxiRecordFragmentArgs.class, "recordUuid")) {
            throw new IllegalArgumentException("Required argument \"recordUuid\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("recordUuid");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"recordUuid\" is marked as non-null but was passed a null value.");
        }
        return new TaxiRecordFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiRecordFragmentArgs)) {
            return false;
        }
        return NullChecks.areEqual(this.recordUuid, ((TaxiRecordFragmentArgs) obj).recordUuid);
    }

    @Override
    public final int hashCode() {
        return this.recordUuid.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("TaxiRecordFragmentArgs(recordUuid=", this.recordUuid, ")");
    }
}
