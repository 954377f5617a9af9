/*
 * Holds the suspended state of a BussesRepository.loadBusses call so that the call can be resumed
 * later.
 */
package app.transport3;

import continuations.BaseContinuation;

public final class RecordSuspendContinuation extends BaseContinuation {
    public int label;
    public final BussesRepository repository;
    public Object result;

    public RecordSuspendContinuation(BussesRepository repository, BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this object as a continuation being resumed.
        // loadBusses is re-entered with null arguments, so its saved state must come from this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadBusses(null, null, this);
    }
}
