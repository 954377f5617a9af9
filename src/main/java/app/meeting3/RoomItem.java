/*
 * Wraps a MeetingResp.Room as one list row; equals, hashCode and toString delegate to the room,
 * and RoomSwipeCallback reads it back through RoomViewHolder.boundItem.
 */
package app.meeting3;

import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;
import support2.NullChecks;

public final class RoomItem extends IntervalViewHolder {

    public final MeetingResp.Room value;

    public RoomItem(MeetingResp.Room value) {
        // Null is rejected so that hashCode can dereference value directly.
        NullChecks.checkParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomItem)) {
            return false;
        }
        return NullChecks.areEqual(this.value, ((RoomItem) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Room(value=" + this.value + ")";
    }
}
