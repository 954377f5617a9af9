package li;

import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

/**
 * RxJava's Single side-effect operators, merged under one renamed name: kind 0 is doOnError,
 * 1 doOnSubscribe, 2 doOnSuccess, each calling the consumer it is given
 * (RxJava's or a Kotlin Function1).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 extends xh.n_2 {
    public c_2(Object source, Object consumer, int kind) {
        super(kind == 0 ? new SingleDoOnError((SingleSource) source, d_2.consumer(consumer))
                : kind == 1 ? new SingleDoOnSubscribe((SingleSource) source, d_2.consumer(consumer))
                : new SingleDoOnSuccess((SingleSource) source, d_2.consumer(consumer)));
    }
}
