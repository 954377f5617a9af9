package hi;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableDoFinally;
import io.reactivex.internal.operators.flowable.FlowableMap;

/**
 * RxJava's Flowable operators under one renamed name: kind 1 is FlowableMap (each item given to the
 * function, its result passed on), kind 0 FlowableDoFinally (the action runs once the stream ends,
 * fails or is cancelled).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends xh.c_2 {
    public d_2(Object source, Object function, int kind) {
        super(kind == 0 ? new FlowableDoFinally((Flowable) source, (Action) function) : new FlowableMap((Flowable) source, (Function) function));
    }
}
