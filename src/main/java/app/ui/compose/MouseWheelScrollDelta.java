/*
 * Immutable record of a wheel scroll offset, its timestamp and an apply-immediately flag.
 * accumulate merges two records into a new one, and equals, hashCode and toString compare or print
 * all three fields, handling the offset through z1.b_2 helpers.
 */
package app.ui.compose;

// Mouse wheel scroll delta together with the time it was produced
public final class MouseWheelScrollDelta {
    public final long offset;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long offset, long timeMillis, boolean shouldApplyImmediately) {
        this.offset = offset;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Offsets are combined through z1.b_2.f and the later time is kept, e.g. 100 and 250 give 250;
     * the flag comes from this receiver, so the argument's flag is dropped.
     */
    public final MouseWheelScrollDelta accumulate(MouseWheelScrollDelta delta) {
        return new MouseWheelScrollDelta(
                z1.b_2.f(this.offset, delta.offset),
                Math.max(this.timeMillis, delta.timeMillis),
                this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta delta = (MouseWheelScrollDelta) other;
        return z1.b_2.b(this.offset, delta.offset)
                && this.timeMillis == delta.timeMillis
                && this.shouldApplyImmediately == delta.shouldApplyImmediately;
    }

    @Override
    public final int hashCode() {
        int hash = z1.b_2.d(this.offset) * 31;
        long time = this.timeMillis;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        return ((hash + ((int) (time ^ (time >>> 32)))) * 31) + (this.shouldApplyImmediately ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value="
                + z1.b_2.h(this.offset)
                + ", timeMillis="
                + this.timeMillis
                + ", shouldApplyImmediately="
                + this.shouldApplyImmediately
                + ")";
    }
}
