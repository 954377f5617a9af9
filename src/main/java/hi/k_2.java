package hi;

import io.reactivex.internal.operators.flowable.FlowableFromCallable;

import java.util.concurrent.Callable;

/**
 * RxJava's FlowableFromCallable under its renamed name: the callable's result as the one item.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class k_2 extends xh.c_2 {
    public k_2(Object callable) {
        super(new FlowableFromCallable((Callable) callable));
    }
}
