/*
 * Carries the one navigation argument of the record screen, the record's id. It reads the id from
 * a navigation Bundle and compares instances by that id alone.
 */
package app.menu;

import android.os.Bundle;

import navigation.NavigationArgs;

import app.util.MiscUtilsKt;

public final class HealthyFoodRecordFragmentArgs implements NavigationArgs {
    public final long recordId;

    public HealthyFoodRecordFragmentArgs(long recordId) {
        this.recordId = recordId;
    }

    public static final HealthyFoodRecordFragmentArgs fromBundle(Bundle bundle) {
        // recordId has no default, so a bundle without the key is rejected here rather than read
        // as getLong's fallback of 0.
        if (!MiscUtilsKt.containsArgument(bundle, "bundle", HealthyFoodRecordFragmentArgs.class, "recordId")) {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        long recordId = bundle.getLong("recordId");
        return new HealthyFoodRecordFragmentArgs(recordId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthyFoodRecordFragmentArgs)) {
            return false;
        }
        return this.recordId == ((HealthyFoodRecordFragmentArgs) other).recordId;
    }

    @Override
    public final int hashCode() {
        long recordId = this.recordId;
        // Folds the 64-bit id into 32 bits by XOR of its halves: recordId 4294967297 (2^32 + 1)
        // has halves 1 and 1, giving 0.
        return (int) (recordId ^ recordId >>> 32);
    }

    @Override
    public final String toString() {
        return MiscUtilsKt.concatLong(this.recordId, "HealthyFoodRecordFragmentArgs(recordId=", ")");
    }
}
