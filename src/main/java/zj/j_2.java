package zj;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' FlowCollector under its renamed name: b is emit, given the caller's
 * continuation, and emit hands on to b so that it collects wherever kotlinx takes a collector.
 */
public interface j_2 extends FlowCollector<Object> {
    Object b(Object value, Object continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return b(value, continuation);
    }
}
