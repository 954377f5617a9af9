/*
 * Reads and holds the four values the time picker gets from a Bundle: room id, room name, virtual
 * flag and date. fromBundle is the way in. It checks each key in turn, throws
 * IllegalArgumentException on the first one that is absent, or on a null roomName or date, and
 * only then builds the instance. equals, hashCode and toString cover all four fields.
 */
package timepicker;

import android.os.Bundle;


import app.draberel.LayoutUtilsKt;

import app.util.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerFragmentArgs implements x5.g_2 {
    public final long roomId;
    public final String roomName;
    public final boolean roomVirtual;
    public final String date;

    /**
     * Parameter order is roomId, roomName, date, roomVirtual, which differs from the field order.
     * Callers passing arguments by position must put the date before the flag.
     */
    public TimePickerFragmentArgs(long roomId, String roomName, String date, boolean roomVirtual) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomVirtual = roomVirtual;
        this.date = date;
    }

    public static final TimePickerFragmentArgs fromBundle(Bundle bundle) {
        // The roomId check goes through MiscUtilsKt.hasBundleExtra instead of containsKey. Some
        // presence check is needed here because getLong yields 0 for an absent key, so a missing
        // id would otherwise pass unnoticed as room 0.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", TimePickerFragmentArgs.class, "roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        long roomId = bundle.getLong("roomId");
        if (!bundle.containsKey("roomName")) {
            throw new IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue");
        }
        String roomName = bundle.getString("roomName");
        // A key can be present while its String value is null, so presence and null are checked
        // separately, and both throw.
        if (roomName == null) {
            throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("roomVirtual")) {
            throw new IllegalArgumentException("Required argument \"roomVirtual\" is missing and does not have an android:defaultValue");
        }
        // getBoolean yields false for an absent key, which is why containsKey is checked before
        // it.
        boolean roomVirtual = bundle.getBoolean("roomVirtual");
        if (!bundle.containsKey("date")) {
            throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
        }
        String date = bundle.getString("date");
        if (date == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
        }
        return new TimePickerFragmentArgs(roomId, roomName, date, roomVirtual);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimePickerFragmentArgs)) {
            return false;
        }
        TimePickerFragmentArgs other = (TimePickerFragmentArgs) o;
        if (this.roomId != other.roomId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, other.roomName)) {
            return false;
        }
        if (this.roomVirtual != other.roomVirtual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long roomId = this.roomId;
        // This uses the same scheme as the action class: roomId is folded by XORing its two
        // halves, 31 is the multiplier, and the flag adds 1231 or 1237. The hash of date is added
        // after the last multiply by 31.
        int hash = (LayoutUtilsKt.hashWithString(((int) (roomId ^ (roomId >>> 32))) * 31, 31, this.roomName) + (this.roomVirtual ? 1231 : 1237)) * 31;
        return this.date.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TimePickerFragmentArgs(roomId=").append(this.roomId).append(", roomName=").append(this.roomName).append(", roomVirtual=").append(this.roomVirtual).append(", date=").append(this.date).append(")").toString();
    }
}
