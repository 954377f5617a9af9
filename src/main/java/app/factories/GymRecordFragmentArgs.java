/*
 * Navigation argument holder with one required string, recordId, and value equality on that
 * string. fromBundle rejects a missing key and a null value with separate IllegalArgumentException
 * messages, so every instance it builds holds a non-null id.
 */
package app.factories;

import android.os.Bundle;

import app.coroutines.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

import app.util.MiscUtilsKt;

public final class GymRecordFragmentArgs implements x5.g_2 {

    public final String recordId;

    public GymRecordFragmentArgs(String str) {
        this.recordId = str;
    }

    public static final GymRecordFragmentArgs fromBundle(Bundle bundle) {
        // Presence is checked apart from the value because Bundle.getString returns null both for
        // a missing key and for a stored null, and each case gets its own message.
        if (!MiscUtilsKt.containsArgument(bundle, "bundle", GymRecordFragmentArgs.class, "recordId")) {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("recordId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
        }
        return new GymRecordFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GymRecordFragmentArgs)) {
            return false;
        }
        GymRecordFragmentArgs gymRecordFragmentArgs = (GymRecordFragmentArgs) obj;
        // Two args are equal exactly when their recordId strings are equal, which is consistent
        // with hashCode below.
        if (!Intrinsics.areEqual(this.recordId, gymRecordFragmentArgs.recordId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.recordId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat("GymRecordFragmentArgs(recordId=", this.recordId, ")");
    }
}
