package zj;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' flow terminal operators under their renamed name: k collects a flow into a
 * collector.
 */
public final class l0_2 {

    private l0_2() {
    }

    /** collect. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object k(Flow flow, FlowCollector collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
