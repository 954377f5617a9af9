/*
 * Wraps a StateFlow and forwards each read and each collection to it unchanged. Holders of this
 * type see the value, replay cache and updates but get no way to set the value.
 */
package app.flow3;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-only view of a state flow (kotlinx ReadonlyStateFlow) under its renamed name.
 */
public final class i0_2 implements StateFlow<Object> {
    /**
     * The wrapped flow. Each call reads it afresh, so a change made through its mutable owner
     * shows on the next getValue.
     */
    public final StateFlow<Object> flow;

    public i0_2(StateFlow<Object> flow) {
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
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
