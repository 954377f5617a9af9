package zj;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' flow terminal operators under their renamed name: k collects a flow into a
 * collector, given the caller's continuation.
 */
public final class l0_2 {

    private l0_2() {
    }

    /** collect. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object k(Flow flow, FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
