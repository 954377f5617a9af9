/*
 * Wraps a MeetingResp.Place as one list row whose equals, hashCode and toString all delegate to
 * that place, so two rows are equal exactly when their places are.
 */
package app.meeting3;

import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;
import support2.NullChecks;

public final class PlaceItem extends IntervalViewHolder {

    public final MeetingResp.Place value;

    public PlaceItem(MeetingResp.Place value) {
        // Null is rejected here, which lets hashCode call value.hashCode() without a check.
        NullChecks.checkParameter(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceItem)) {
            return false;
        }
        return NullChecks.areEqual(this.value, ((PlaceItem) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Place(value=" + this.value + ")";
    }
}
