/*
 * Continuation for EventsViewModel.loadShifts: invokeSuspend stores the resumed value in result,
 * sets the sign bit of state and calls loadShifts again, passing itself.
 */
package app.events;

import app.suspend.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {

    public int state;
    public Object result;
    public EventsViewModel cachedModel;
    public final EventsViewModel viewModel;

    public SuspendContinuation(EventsViewModel viewModel, BaseContinuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low bits intact; for example, state 1 becomes 0x80000001 (-2147483647).
        this.state |= Integer.MIN_VALUE;
        return EventsViewModel.loadShifts(this.viewModel, this);
    }
}
