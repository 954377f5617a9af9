/*
 * Typed navigation arguments for the new-record screen: room id, room name, virtual flag, start
 * date-time text and end time text. fromBundle validates a Bundle key by key and builds the value.
 * Equality, hashing and text form cover all five fields.
 */
package app.meeting2;

import android.os.Bundle;

import app.util.MiscUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class NewRecordFragmentArgs implements x5.g_2 {
    public final long roomId;

    public final String roomName;
    public final boolean roomVirtual;

    public final String startDatetime;

    public final String endTime;

    /**
     * No null checks here; hashCode calls endTime.hashCode directly, so callers must pass non-null
     * strings, which fromBundle guarantees.
     */
    public NewRecordFragmentArgs(long roomId, String roomName, boolean roomVirtual, String startDatetime, String endTime) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomVirtual = roomVirtual;
        this.startDatetime = startDatetime;
        this.endTime = endTime;
    }

    /**
     * Checks run in field order and the first failure throws IllegalArgumentException; for
     * example, a bundle holding only roomId and roomName fails on roomVirtual, not on the later
     * keys.
     */
    public static final NewRecordFragmentArgs fromBundle(Bundle bundle) {
        // Presence of roomId is decided by MiscUtilsKt.hasBundleExtra, while the other keys use
        // containsKey.
        if (!MiscUtilsKt.hasBundleExtra(bundle, "bundle", NewRecordFragmentArgs.class, "roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("roomId");
        // A key that exists but maps to null passes this check and is then rejected by the null
        // test after getString.
        if (!bundle.containsKey("roomName")) {
            throw new IllegalArgumentException("Required argument \"roomName\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("roomName");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"roomName\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("roomVirtual")) {
            throw new IllegalArgumentException("Required argument \"roomVirtual\" is missing and does not have an android:defaultValue");
        }
        // getBoolean and getLong return a stored primitive, so these two fields need only the
        // presence check.
        boolean virtual = bundle.getBoolean("roomVirtual");
        if (!bundle.containsKey("startDatetime")) {
            throw new IllegalArgumentException("Required argument \"startDatetime\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("startDatetime");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"startDatetime\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("endTime")) {
            throw new IllegalArgumentException("Required argument \"endTime\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("endTime");
        if (string3 != null) {
            return new NewRecordFragmentArgs(j, string, virtual, string2, string3);
        }
        throw new IllegalArgumentException("Argument \"endTime\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewRecordFragmentArgs)) {
            return false;
        }
        NewRecordFragmentArgs newRecordFragmentArgs = (NewRecordFragmentArgs) obj;
        // roomId and the flag compare with ==, the strings through Intrinsics.areEqual.
        return this.roomId == newRecordFragmentArgs.roomId && Intrinsics.areEqual(this.roomName, newRecordFragmentArgs.roomName) && this.roomVirtual == newRecordFragmentArgs.roomVirtual && Intrinsics.areEqual(this.startDatetime, newRecordFragmentArgs.startDatetime) && Intrinsics.areEqual(this.endTime, newRecordFragmentArgs.endTime);
    }

    @Override
    public final int hashCode() {
        long j = this.roomId;
        // roomId is folded to an int as j ^ (j >>> 32), the same as Long.hashCode; the flag
        // contributes 1231 or 1237.
        return this.endTime.hashCode() + q8.j_2.o((q8.j_2.o(((int) (j ^ (j >>> 32))) * 31, 31, this.roomName) + (this.roomVirtual ? 1231 : 1237)) * 31, 31, this.startDatetime);
    }

    @Override
    public final String toString() {
        long j = this.roomId;
        String str = this.roomName;
        boolean z = this.roomVirtual;
        String str2 = this.startDatetime;
        String str3 = this.endTime;
        // The remaining fields are appended below in declaration order, ending with a closing
        // parenthesis.
        StringBuilder builder = a0.q_2.y("NewRecordFragmentArgs(roomId=", ", roomName=", j, str);
        builder.append(", roomVirtual=");
        builder.append(z);
        builder.append(", startDatetime=");
        builder.append(str2);
        builder.append(", endTime=");
        builder.append(str3);
        builder.append(")");
        return builder.toString();
    }
}
