package app.sheet;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx-coroutines' filterNotNull flow under its renamed name, as Room's Rx helpers apply it to
 * a table query's flow before it becomes a publisher (the readers pass only kind 4 and the query
 * flow): each collection hands on to FlowKt.filterNotNull over the source.
 */
public final class r_2 implements Flow {
    public final int kind;
    public final Flow source;

    public r_2(int kind, Flow source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.filterNotNull(source).collect(collector, continuation);
    }
}
