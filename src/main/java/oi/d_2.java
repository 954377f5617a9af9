/*
 * Wraps one LambdaSubscriber built from the given next and error callbacks, with an empty
 * completion action and a subscribe step that requests Long.MAX_VALUE. Each subscriber,
 * subscription and disposable call is forwarded unchanged, so the inner subscriber's state is this
 * object's state.
 */
package oi;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import org.reactivestreams.Subscription;

/**
 * RxJava's LambdaSubscriber under its renamed name, as Flowable.subscribe(onNext, onError) makes
 * it (each consumer RxJava's or a Kotlin Function1): every call hands on to the real subscriber.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 implements FlowableSubscriber, Subscription, Disposable {
    // The wrapper keeps no state of its own, so isDisposed reports exactly what this subscriber
    // reports.
    private final LambdaSubscriber subscriber;

    public d_2(Object onNext, Object onError) {
        // Both callbacks pass through li.d_2.consumer before use, and completion does nothing.
        this.subscriber = new LambdaSubscriber(li.d_2.consumer(onNext), li.d_2.consumer(onError), Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE);
    }

    @Override
    public void onSubscribe(Subscription s) {
        subscriber.onSubscribe(s);
    }

    @Override
    public void onNext(Object value) {
        subscriber.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subscriber.onError(e);
    }

    @Override
    public void onComplete() {
        subscriber.onComplete();
    }

    @Override
    public void request(long n) {
        subscriber.request(n);
    }

    @Override
    public void cancel() {
        // In LambdaSubscriber, cancel and dispose end the same upstream subscription, so calling
        // one after the other has no further effect.
        subscriber.cancel();
    }

    @Override
    public void dispose() {
        subscriber.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscriber.isDisposed();
    }
}
