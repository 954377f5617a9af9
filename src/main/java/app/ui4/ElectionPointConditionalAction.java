/*
 * Wraps an interval click so the interval reaches onIntervalSelected only when isActive is true;
 * an inactive click does nothing, and Unit is returned either way.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ElectionPointConditionalAction implements Function0 {
    public final boolean $isActive;
    public final Function1 $onIntervalSelected;
    public final PointInterval $point;

    public ElectionPointConditionalAction(boolean isActive, Function1 onIntervalSelected, PointInterval point) {
        this.$isActive = isActive;
        this.$onIntervalSelected = onIntervalSelected;
        this.$point = point;
    }

    @Override
    public final Object invoke() {
        if (this.$isActive) {
            this.$onIntervalSelected.invoke(this.$point);
        }
        return Unit.INSTANCE;
    }
}
