package xh;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * RxJava's Single under its renamed name: e subscribes an observer, g is subscribeOn, d observeOn
 * (both giving li.f), a blockingGet,
 * b error and c just. A subclass runs the real Single that it is built on;
 * of(source) sees any real Single through this name.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class n_2 extends Single<Object> {
    private final SingleSource source;

    protected n_2(Object source) {
        this.source = (SingleSource) source;
    }

    public static n_2 of(Object source) {
        return source instanceof n_2 ? (n_2) source : new n_2(source) {
        };
    }

    public static n_2 b(Throwable error) {
        return of(Single.error(error));
    }

    public static n_2 c(Object value) {
        return of(Single.just(value));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.subscribe(observer);
    }

    public final void e(SingleObserver observer) {
        subscribe(observer);
    }

    /** blockingGet: waits on this thread for the value, throwing the error. */
    public final Object a() {
        return blockingGet();
    }

    public final li.f g(Scheduler scheduler) {
        return new li.f(subscribeOn(scheduler));
    }

    public final li.f d(Scheduler scheduler) {
        return new li.f(this, scheduler);
    }
}
