/*
 * Carries resume state for a suspended EventRepository call. r stores the resumed value in
 * argument, sets the sign bit of label, and re-enters Utils.continueRepositoryCall with owner and
 * itself.
 */
package event;

import calendar.Utils;

public final class InvokeSuspendContinuation
        extends cj.c_2 {
    public int label;
    public Object result;
    public Object argument;
    public EventRepository repository;
    public final EventRepository owner;

    public InvokeSuspendContinuation(EventRepository eventRepository, cj.c_2 baseContinuation) {
        super(baseContinuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object r(Object object) {
        this.argument = object;
        this.label |= Integer.MIN_VALUE;
        return Utils.continueRepositoryCall(this.owner, null, this);
    }
}
