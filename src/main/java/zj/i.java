package zj;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' Flow under its renamed name: a is collect, given the caller's continuation,
 * and collect hands on to a so that it is collected wherever kotlinx takes a flow.
 */
public interface i extends Flow<Object> {
    Object a(j_2 collector, Object continuation);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return a(collector instanceof j_2 ? (j_2) collector : (value, c) -> collector.emit(value, (Continuation) c), continuation);
    }
}
