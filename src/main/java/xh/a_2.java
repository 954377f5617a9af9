package xh;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/**
 * RxJava's Completable under its renamed name: j subscribes an observer, f is doOnError, e
 * doOnComplete, a andThen
 * another Completable, b andThen a Single, l subscribeOn, i observeOn, g error. A subclass runs the
 * real Completable that it is built on; of(source) sees any real Completable through this name.
 */
public abstract class a_2 extends Completable {
    private final CompletableSource source;

    protected a_2(Object source) {
        this.source = (CompletableSource) source;
    }

    public static a_2 of(Object source) {
        return source instanceof a_2 ? (a_2) source : new a_2(source) {
        };
    }

    public static a_2 g(Throwable error) {
        return of(Completable.error(error));
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }

    public final void j(CompletableObserver observer) {
        subscribe(observer);
    }

    /** blockingAwait: waits on this thread until the Completable ends, throwing its error. */
    public final void c() {
        blockingAwait();
    }

    public final gi.m_2 f(Consumer<? super Throwable> onError) {
        return new gi.m_2(this, di.c_2.c, onError, di.c_2.b, di.c_2.b, di.c_2.b, di.c_2.b);
    }

    public final gi.m_2 e(io.reactivex.functions.Action onComplete) {
        return new gi.m_2(this, di.c_2.c, di.c_2.c, onComplete, di.c_2.b, di.c_2.b, di.c_2.b);
    }

    public final a_2 a(CompletableSource next) {
        return of(andThen(next));
    }

    public final li.f b(SingleSource<?> next) {
        return new li.f(andThen(next));
    }

    public final a_2 l(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final gi.k_2 i(Scheduler scheduler) {
        return new gi.k_2(this, scheduler);
    }
}
