package app.async;

import app.animation.StateMachineStep;

public final class CollectorWrapper implements zj.i {
    public final zj.i upstream;
    public final k6.u_2 scope;
    public final kj.c_2 block;

    public CollectorWrapper(zj.i upstream, k6.u_2 scope, kj.c_2 block) {
        this.upstream = upstream;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object a(zj.j_2 collector, aj.c_2 completion) {
        // The downstream collector is wrapped in a StateMachineStep carrying scope and block.
        Object result = this.upstream.a(new StateMachineStep(collector, this.scope, this.block, 2), completion);
        // A suspension is passed through. Otherwise the upstream result is dropped and the unit
        // value is returned.
        return result == bj.a_2.COROUTINE_SUSPENDED ? result : wi.z_2.a;
    }
}
