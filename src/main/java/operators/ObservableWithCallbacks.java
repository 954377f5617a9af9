/*
 * Builds a fresh chain over the source for each subscription. The chain runs onNext for each item,
 * onError on failure and onComplete at the end, then passes each signal on to the observer.
 */
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** RxJava's doOnEach (next, error and complete callbacks) as R8 merged it under this name. */
public final class ObservableWithCallbacks extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Consumer<Object> onNext;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;

    public ObservableWithCallbacks(ObservableSource<Object> source, Consumer<Object> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // wrap adapts a plain ObservableSource. Each callback runs before its signal reaches the
        // observer, and a callback that throws becomes an error.
        Observable.wrap(source).doOnNext(onNext).doOnError(onError).doOnComplete(onComplete).subscribe(observer);
    }
}
