/*
 * Adapts an onNext and onError pair of consumers into an RxJava Observer that can also be
 * disposed, by building one LambdaObserver and delegating every call to it.
 */
package fi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * RxJava's LambdaObserver under its renamed name, as Observable.subscribe(onNext, onError) makes
 * it: every call hands on to the real observer.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 implements Observer, Disposable {
    private final LambdaObserver observer;

    public d_2(Object onNext, Object onError) {
        // Both arguments must be Consumers, or the cast throws here at construction; completion
        // runs an empty action and subscription runs an empty consumer, so only values and errors
        // reach the caller's code.
        this.observer = new LambdaObserver((Consumer) onNext, (Consumer) onError, Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        // Disposing cuts the upstream subscription the inner observer holds.
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
