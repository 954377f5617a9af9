package hi;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;

/**
 * RxJava's FlowableDoOnEach under its renamed name: onNext, onError and onComplete called for each
 * event, before it is passed on (a consumer may be RxJava's or a Kotlin Function1).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 extends xh.c_2 {
    public g_2(Object source, Object onNext, Object onError, Object onComplete) {
        super(new FlowableDoOnEach((Flowable) source, li.d_2.consumer(onNext), li.d_2.consumer(onError), (Action) onComplete,
                Functions.EMPTY_ACTION));
    }
}
