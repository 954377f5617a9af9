package app.transport2;

import app.suspend.BaseContinuation;

/**
 * Saved state of one suspended loadTimeDirections call. invokeSuspend stores the resumed value and
 * calls back in with this object.
 */
public final class SelectTimeContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public final TransportRecSelTimeVm viewModel;

    public SelectTimeContinuation(TransportRecSelTimeVm viewModel, BaseContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return TransportRecSelTimeVm.loadTimeDirections(viewModel, this);
    }

}
