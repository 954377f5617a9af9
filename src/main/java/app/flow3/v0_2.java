/*
 * Wraps a MutableStateFlow and forwards each interface method to it. It adds two short-named
 * update helpers: i is a plain compare-and-set, and k sets the value after an optional equality
 * check against the current one. Emission, subscription count and replay-cache calls all go
 * straight to the wrapped flow, so this object holds no state of its own besides the reference.
 */
package app.flow3;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx MutableStateFlow under its renamed name, handing on to a real one; i is compareAndSet.
 */
public final class v0_2 implements MutableStateFlow<Object> {
    public final MutableStateFlow<Object> flow;

    public v0_2(MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    /**
     * Same as compareAndSet: it returns true and stores update only when the current value equals
     * expect.
     */
    public boolean i(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    /** updateState: sets update unless expect is given and is not the current value. */
    public boolean k(Object expect, Object update) {
        // A null expect skips the check, so k(null, x) always stores x and returns true. With the
        // value "a", k("b", x) returns false and leaves "a", while k("a", x) stores x.
        if (expect != null && !java.util.Objects.equals(flow.getValue(), expect)) {
            return false;
        }
        flow.setValue(update);
        return true;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
