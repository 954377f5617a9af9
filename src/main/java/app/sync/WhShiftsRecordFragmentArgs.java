/*
 * Holds the single navigation argument of the shift record screen, the record id, read from a
 * Bundle and compared by value.
 */
package app.sync;

import android.os.Bundle;

import app.continuations.NavArgs;

import app.util.MiscUtilsKt;

public final class WhShiftsRecordFragmentArgs implements NavArgs {
    public final long recordId;

    public WhShiftsRecordFragmentArgs(final long recordId) {
        this.recordId = recordId;
    }

    public static final WhShiftsRecordFragmentArgs fromBundle(final Bundle bundle) {
        // A bundle without recordId fails here instead of silently yielding 0, the default of
        // getLong.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", WhShiftsRecordFragmentArgs.class, "recordId")) {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        return new WhShiftsRecordFragmentArgs(bundle.getLong("recordId"));
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof WhShiftsRecordFragmentArgs && this.recordId == ((WhShiftsRecordFragmentArgs)o).recordId);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits: for id 2^32 + 5 the shifted high half is 1, and 5 XOR
        // 1 gives 4.
        final long recordId = this.recordId;
        return (int)(recordId ^ recordId >>> 32);
    }

    @Override
    public final String toString() {
        return MiscUtilsKt.formatWithLong(this.recordId, "WhShiftsRecordFragmentArgs(recordId=", ")");
    }
}
