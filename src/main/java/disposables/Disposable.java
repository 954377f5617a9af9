package disposables;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * RxJava's LambdaObserver under its renamed name (kind 1: items to onNext, the error to onError),
 * handing on to io.reactivex's own; it is also the subscription's Disposable.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Disposable implements Observer, io.reactivex.disposables.Disposable {
    public final LambdaObserver observer;

    public Disposable(int kind, Consumer onNext, Consumer onError) {
        this.observer = new LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
