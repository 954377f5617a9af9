package gi;

import io.reactivex.Completable;

/** RxJava's completed Completable (Completable.complete()) under its renamed name: a is it. */
public final class g_2 extends xh.a_2 {
    public static final g_2 a = new g_2();

    private g_2() {
        super(Completable.complete());
    }
}
