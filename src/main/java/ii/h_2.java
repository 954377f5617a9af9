package ii;

import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.concurrent.Callable;

/**
 * RxJava's SingleFromCallable under its renamed name (kind 4): the callable's result, computed on
 * each subscription. The one-argument form sees another Single through this name.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 extends xh.n_2 {
    public h_2(int kind, Object callable) {
        super(new SingleFromCallable((Callable) callable));
    }

    /** A Single that a builder made (hl.g_2.B), seen through this name. */
    public h_2(Object single) {
        super(single);
    }
}
