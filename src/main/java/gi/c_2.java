package gi;

import io.reactivex.SingleSource;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.completable.CompletableMergeIterable;

import java.util.concurrent.Callable;

/**
 * RxJava's Completable sources merged under one renamed name: kind 2 is fromCallable, 3 a
 * Single's ignoreElement, 5 merge of an Iterable of Completables.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class c_2 extends xh.a_2 {
    /** A Completable that a builder made (fb.h_2.F), seen through this name. */
    public c_2(Object completable) {
        super(completable);
    }

    public c_2(int kind, Object source) {
        super(kind == 2 ? new CompletableFromCallable((Callable) source)
                : kind == 3 ? new CompletableFromSingle((SingleSource) source)
                : new CompletableMergeIterable((Iterable) source));
    }
}
