/*
 * Carries the three navigation arguments of the schedule screen and reads them back from a Bundle.
 * fromBundle requires every key and rejects a null roomName, so each object it builds has all
 * three fields set from the bundle. equals, hashCode and toString are value-based over the same
 * three fields.
 */
package schedule3;

import android.os.Bundle;

import app.continuations.NavigationArgs;
import app.draberel.LayoutUtilsKt;
import app.util.MiscUtilsKt;
import support2.NullChecks;

public final class ScheduleFragmentArgs implements NavigationArgs {
    public final long roomId;
    public final String roomName;
    public final boolean roomVirtual;

    public ScheduleFragmentArgs(long roomId, String roomName, boolean roomVirtual) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomVirtual = roomVirtual;
    }

    public static final ScheduleFragmentArgs fromBundle(Bundle bundle) {
        Boolean boolValueOf;
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", ScheduleFragmentArgs.class, "roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        long roomId = bundle.getLong("roomId");
        if (!bundle.containsKey("roomName")) {
            throw new IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null is rejected with its own message, separate from the
        // missing-key case.
        String string = bundle.getString("roomName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
        }
        // getBoolean alone would give false for an absent key, so presence is checked first; an
        // absent key becomes null and then an exception.
        if (bundle.containsKey("roomVirtual")) {
            boolValueOf = Boolean.valueOf(bundle.getBoolean("roomVirtual"));
        } else {
            boolValueOf = null;
        }
        if (boolValueOf == null) {
            throw new IllegalArgumentException("Required argument \"roomVirtual\" is missing and does not have an android:defaultValue");
        }
        return new ScheduleFragmentArgs(roomId, string, boolValueOf.booleanValue());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleFragmentArgs)) {
            return false;
        }
        ScheduleFragmentArgs scheduleFragmentArgs = (ScheduleFragmentArgs) other;
        return this.roomId == scheduleFragmentArgs.roomId && NullChecks.areEqual(this.roomName, scheduleFragmentArgs.roomName) && this.roomVirtual == scheduleFragmentArgs.roomVirtual;
    }

    @Override
    public final int hashCode() {
        // roomVirtual adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return LayoutUtilsKt.hashWithString(Long.hashCode(this.roomId) * 31, 31, this.roomName) + (this.roomVirtual ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ScheduleFragmentArgs(roomId=").append(this.roomId).append(", roomName=").append(this.roomName)
                .append(", roomVirtual=").append(this.roomVirtual).append(")").toString();
    }
}
