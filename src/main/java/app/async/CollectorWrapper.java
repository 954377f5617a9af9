/*
 * A Flow that collects its upstream when it is collected, using a StateMachineStep (mode 2) built
 * from the downstream collector, scope and block. Upstream values therefore reach the collector
 * only through that step.
 */
package app.async;

import app.animation.StateMachineStep;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorWrapper implements Flow {
    public final Flow upstream;
    public final k6.u_2 scope;
    public final kotlin.jvm.functions.Function1 block;

    public CollectorWrapper(Flow upstream, k6.u_2 scope, kotlin.jvm.functions.Function1 block) {
        this.upstream = upstream;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result = this.upstream.collect(new StateMachineStep(collector, this.scope, this.block, 2), completion);
        // If upstream collection suspended, the marker is passed back so the caller suspends too;
        // otherwise upstream's return value is dropped and Unit is returned.
        return result == bj.a_2.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
