package hi;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableDoOnLifecycle;

import kotlin.jvm.functions.Function1;

/**
 * RxJava's FlowableDoOnLifecycle under its renamed name: onSubscribe is called with each
 * subscription before it is passed on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i extends xh.c_2 {
    public i(Object source, Object onSubscribe) {
        super(new FlowableDoOnLifecycle((Flowable) source, s -> ((Function1) onSubscribe).invoke(s),
                Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION));
    }
}
