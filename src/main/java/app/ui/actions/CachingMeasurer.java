/*
 * Keeps one position result from an AnchoredPositionProvider. When the measurables value, the
 * layout direction and the constraints all match the previous call, the stored result is returned
 * without calling the delegate. Any difference recomputes the position and replaces the single
 * cached entry.
 */
package app.ui.actions;

import app.popup.PositionProvider;
import app.positioning.AnchoredPositionProvider;
import app.units.Constraints;
import app.units.LayoutDirection;
import app.units.MeasureScope;
import app.units.MeasuredSize;

public final class CachingMeasurer implements PositionProvider {

    public final AnchoredPositionProvider delegate;

    /**
     * Null until the first computation, which means there is nothing to reuse yet.
     */
    public MeasuredSize lastResult;

    public Constraints lastInput;

    public LayoutDirection lastLayout;

    /**
     * Holds the previous constraints argument, which the next call compares by value.
     */
    public Constraints lastSize;

    public CachingMeasurer(AnchoredPositionProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long calculatePosition(MeasureScope measureScope, long measurables, LayoutDirection direction, long constraints) {
        boolean z;
        MeasuredSize s = lastResult;
        if (s != null) {
            boolean z1 = false;
            if (lastInput != null) {
                z = true;
            } else {
                z = false;
            }

            // reuse the cached result while all inputs are unchanged
            if (z && Constraints.areEqual(lastInput.value, measurables)) {
                if (this.lastLayout == direction) {
                    z1 = true;
                }
                // This parses as (z1 && lastSize != null) ? areEqual : false, so a direction
                // mismatch or missing constraints falls through to recomputation.
                if (z1 && this.lastSize != null ? Constraints.areEqual(lastSize.value, constraints) : false) {
                    return s.value;
                }
            }
        }

        long size = delegate.calculatePosition(measureScope, measurables, direction, constraints);
        // All four fields are replaced together so the next comparison is against exactly this
        // call's inputs.
        this.lastInput = new Constraints(measurables);
        this.lastLayout = direction;
        this.lastSize = new Constraints(constraints);
        this.lastResult = new MeasuredSize(size);
        return size;
    }
}
