/*
 * Adapts a suspending emitter to the FlowCollector interface: each emit hands the value to
 * emitSuspend, passes the suspension marker through unchanged, and reports Unit for any other
 * result.
 */
package coroutine.lambdas;

import app.flow3.FlowCollector;

import intrinsics.CoroutineSingletons;

import coroutines.context.Continuation;

import kotlin.Unit;

import channels.EmitterSource;
import channels.SuspendingEmitter;

public final class EmitAdapter implements FlowCollector {
    public final SuspendingEmitter delegate;

    public EmitAdapter(EmitterSource receiver) {
        this.delegate = receiver;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = delegate.emitSuspend(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
