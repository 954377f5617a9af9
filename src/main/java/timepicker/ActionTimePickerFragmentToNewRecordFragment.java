/*
 * Packs the room id, room name, virtual flag, start date-time and end time into a Bundle and pairs
 * it with the resource id R.id.action_timePickerFragment_to_newRecordFragment. a() builds a new
 * Bundle on each call, with keys that match the field names. b() returns the id that goes with
 * those values. equals, hashCode and toString each cover all five fields.
 */
package timepicker;

import android.os.Bundle;

import app.continuation.CoroutineUtils;

import app.coroutines.StringBuilderHelper;

import app.draberel.LayoutUtilsKt;

import ru.zalvevel.corpapp.R;

import x5.v_2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTimePickerFragmentToNewRecordFragment implements v_2 {
    public final long roomId;
    public final String roomName;
    public final boolean roomVirtual;
    public final String startDatetime;
    public final String endTime;

    public ActionTimePickerFragmentToNewRecordFragment(long roomId, String roomName, boolean roomVirtual, String startDatetime, String endTime) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.roomVirtual = roomVirtual;
        this.startDatetime = startDatetime;
        this.endTime = endTime;
    }

    @Override
    public final Bundle a() {
        // Each key is the field name spelled as written, so the reading side must use the same
        // strings. A null String field is stored as a null value under its key.
        Bundle bundle = new Bundle();
        bundle.putLong("roomId", this.roomId);
        bundle.putString("roomName", this.roomName);
        bundle.putBoolean("roomVirtual", this.roomVirtual);
        bundle.putString("startDatetime", this.startDatetime);
        bundle.putString("endTime", this.endTime);
        return bundle;
    }

    @Override
    public final int b() {
        // This only names the action; the values travel separately through a().
        return R.id.action_timePickerFragment_to_newRecordFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionTimePickerFragmentToNewRecordFragment)) {
            return false;
        }
        ActionTimePickerFragmentToNewRecordFragment other = (ActionTimePickerFragmentToNewRecordFragment) o;
        // Fields are compared in declaration order. The String fields use Intrinsics.areEqual,
        // which counts two nulls as equal and does not throw on a null.
        if (this.roomId != other.roomId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomName, other.roomName)) {
            return false;
        }
        if (this.roomVirtual != other.roomVirtual) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDatetime, other.startDatetime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long roomId = this.roomId;
        // The long id is folded to an int by XORing its upper and lower 32 bits. The flag
        // contributes 1231 or 1237, the same values Boolean.hashCode uses. The running value is
        // multiplied by 31 before each further field is mixed in.
        int hash = LayoutUtilsKt.hashWithString((LayoutUtilsKt.hashWithString(((int) (roomId ^ (roomId >>> 32))) * 31, 31, this.roomName) + (this.roomVirtual ? 1231 : 1237)) * 31, 31, this.startDatetime);
        return this.endTime.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return CoroutineUtils.appendThreeStrings(StringBuilderHelper.startBuilder("ActionTimePickerFragmentToNewRecordFragment(roomId=", ", roomName=", this.roomId, this.roomName).append(", roomVirtual=").append(this.roomVirtual).append(", startDatetime=").append(this.startDatetime), ", endTime=", this.endTime, ")");
    }
}
