/*
 * Carries a RouteSource, the last result and a step label for a suspended
 * TransportViewModel.loadRoutes call; invokeSuspend stores the result, sets the sign bit of label
 * and calls the static method with the view model, two nulls and this.
 */
package app.transport.records;

import coroutines.BaseContinuation;
import routes.RouteSource;

public final class TransportTypeContinuation extends BaseContinuation {

    public RouteSource L$0;

    public Object result;

    public int label;

    public final TransportViewModel this$0;

    public TransportTypeContinuation(TransportViewModel transportViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = transportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransportViewModel.loadRoutes(this.this$0, null, null, this);
    }
}
