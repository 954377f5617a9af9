package observers;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * RxJava's callback observers under the name these files use, one class for two kinds: kind 0 is
 * CallbackCompletableObserver(onError, onComplete), kind 1 is ConsumerSingleObserver(onSuccess,
 * onError). Every call hands on to the real observer of that kind; a consumer may be RxJava's or a
 * Kotlin Function1.
 */
public class CallbackObserver implements SingleObserver, CompletableObserver, Disposable {
    private final Disposable observer;

    public CallbackObserver(int kind, Object first, Object second) {
        this.observer = kind == 0
                ? new CallbackCompletableObserver(li.d_2.consumer(first), (Action) second)
                : new ConsumerSingleObserver(li.d_2.consumer(first), li.d_2.consumer(second));
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (observer instanceof CompletableObserver) {
            ((CompletableObserver) observer).onSubscribe(d);
        } else {
            ((SingleObserver) observer).onSubscribe(d);
        }
    }

    @Override
    public void onSuccess(Object value) {
        ((SingleObserver) observer).onSuccess(value);
    }

    @Override
    public void onComplete() {
        ((CompletableObserver) observer).onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (observer instanceof CompletableObserver) {
            ((CompletableObserver) observer).onError(e);
        } else {
            ((SingleObserver) observer).onError(e);
        }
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
