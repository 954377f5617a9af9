/*
 * Holds the navigation argument recordItemId and rebuilds it from a Bundle. Equality, hashing and
 * the text form depend only on that id.
 */
package restaurant;

import app.util.MiscUtilsKt;

import app.coroutines.StringBuilderHelper;

import app.continuations.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class MilaRexItemFragmentArgs implements NavArgs {
    public final String recordItemId;

    public MilaRexItemFragmentArgs(String recordItemId) {
        this.recordItemId = recordItemId;
    }

    public static final MilaRexItemFragmentArgs fromBundle(Bundle bundle) {
        // Two separate failures are reported: an absent key gives the "missing" message, and a key
        // holding null gives the "non-null" message below.
        if (!MiscUtilsKt.hasArgument(bundle, "bundle", MilaRexItemFragmentArgs.class, "recordItemId")) {
            throw new IllegalArgumentException("Required argument \"recordItemId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("recordItemId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"recordItemId\" is marked as non-null but was passed a null value.");
        }
        return new MilaRexItemFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MilaRexItemFragmentArgs)) {
            return false;
        }
        // areEqual compares the ids by value, so two instances built from the same id, such as
        // "r1", are equal.
        return Intrinsics.areEqual(this.recordItemId, ((MilaRexItemFragmentArgs) obj).recordItemId);
    }

    @Override
    public final int hashCode() {
        // This assumes a non-null id. fromBundle guarantees one, but constructing directly with
        // null makes hashCode throw NullPointerException.
        return this.recordItemId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("MilaRexItemFragmentArgs(recordItemId=", this.recordItemId, ")");
    }
}
