package hi;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableMap;

/**
 * RxJava's FlowableMap under its renamed name (kind 1, the one the files build): each item given
 * to the function, its result passed on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends xh.c_2 {
    public d_2(Object source, Object function, int kind) {
        super(new FlowableMap((Flowable) source, (Function) function));
    }
}
