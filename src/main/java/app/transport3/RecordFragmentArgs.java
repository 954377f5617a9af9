/*
 * Carries the single required recordId navigation argument, read from a Bundle by fromBundle.
 * Equality and the hash depend on recordId alone.
 */
package app.transport3;

import android.os.Bundle;

import bundles.BundleChecks;
import app.coroutines.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RecordFragmentArgs implements x5.g_2 {
    public final String recordId;

    public RecordFragmentArgs(String recordId) {
        this.recordId = recordId;
    }

    /**
     * fromBundle fails in two distinct ways: when the key is absent, and when the key is present
     * but holds null.
     */
    public static final RecordFragmentArgs fromBundle(Bundle bundle) {
        if(!BundleChecks.containsArgument(bundle, "bundle", RecordFragmentArgs.class, "recordId")) {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        String recordId = bundle.getString("recordId");
        if(recordId == null) {
            throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
        }
        return new RecordFragmentArgs(recordId);
    }

    @Override
    public boolean equals(Object other) {
        // An identity shortcut returns true before the type check and the string comparison.
        if(((RecordFragmentArgs)this) == other) {
            return true;
        }
        if(!(other instanceof RecordFragmentArgs)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.recordId, ((RecordFragmentArgs)other).recordId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash matches equals, since both use only recordId; a null recordId from the
        // constructor would throw here.
        return this.recordId.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderHelper.concat("RecordFragmentArgs(recordId=", this.recordId, ")");
    }
}
