package ii;

import io.reactivex.MaybeSource;
import io.reactivex.internal.operators.maybe.MaybeToSingle;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.concurrent.Callable;

/**
 * RxJava's Single sources merged under one renamed name: kind 0 is a Maybe's toSingle (its item,
 * or an error when empty), kind 4 fromCallable (the callable's result, computed on each
 * subscription). The one-argument form sees another Single through this name.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 extends xh.n_2 {
    public h_2(int kind, Object source) {
        super(kind == 0 ? new MaybeToSingle((MaybeSource) source, null) : new SingleFromCallable((Callable) source));
    }

    /** A Single that a builder made (hl.g_2.B), seen through this name. */
    public h_2(Object single) {
        super(single);
    }
}
