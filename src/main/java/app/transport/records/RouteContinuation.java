/*
 * Carries the step label and last result for a suspended RestaurantMenuEntity.fetchRoutes call;
 * invokeSuspend stores the result, sets the sign bit of label without touching its low bits, and
 * calls fetchRoutes with this as the only non-null argument.
 */
package app.transport.records;

import coroutines.BaseContinuation;
import restaurant.RestaurantMenuEntity;

public final class RouteContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public final RestaurantMenuEntity this$0;

    public RouteContinuation(RestaurantMenuEntity transportViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = transportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRoutes(null, null, this);
    }
}
