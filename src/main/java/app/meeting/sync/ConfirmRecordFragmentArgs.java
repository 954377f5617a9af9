/*
 * Carries the one required long argument, recordId, for the confirm-record screen. It is rebuilt
 * from a navigation Bundle, and two instances are equal exactly when their recordId values match.
 */
package app.meeting.sync;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.MiscUtilsKt;

public final class ConfirmRecordFragmentArgs implements NavArgs {
    public final long recordId;

    public ConfirmRecordFragmentArgs(long j) {
        this.recordId = j;
    }

    public static final ConfirmRecordFragmentArgs fromBundle(Bundle bundle) {
        // A Bundle without the key is rejected with IllegalArgumentException. Without this check,
        // Bundle.getLong would quietly return 0 for a missing key, and there is no declared
        // default to fall back on.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", ConfirmRecordFragmentArgs.class, "recordId")) {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        return new ConfirmRecordFragmentArgs(bundle.getLong("recordId"));
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConfirmRecordFragmentArgs) && this.recordId == ((ConfirmRecordFragmentArgs) obj).recordId);
    }

    @Override
    public int hashCode() {
        long recordId = this.recordId;
        // Folds the high 32 bits into the low 32, giving the same value as Long.hashCode. For
        // example, recordId 5 hashes to 5.
        return (int) (recordId ^ recordId >>> 32);
    }

    @Override
    public String toString() {
        return MiscUtilsKt.concatLong(this.recordId, "ConfirmRecordFragmentArgs(recordId=", ")");
    }
}
