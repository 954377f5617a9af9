package xh;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * RxJava's Flowable under its renamed name: e subscribes a subscriber, g is subscribeOn, d
 * observeOn. A subclass runs the real Flowable that it is built on; of(source) sees any real
 * Flowable through this name.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class c_2 extends Flowable<Object> {
    private final Publisher source;

    protected c_2(Object source) {
        this.source = (Publisher) source;
    }

    public static c_2 of(Object source) {
        return source instanceof c_2 ? (c_2) source : new c_2(source) {
        };
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        source.subscribe(subscriber);
    }

    public final void e(Subscriber subscriber) {
        subscribe(subscriber);
    }

    public final c_2 g(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final c_2 d(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }
}
