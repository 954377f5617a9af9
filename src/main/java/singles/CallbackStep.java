/*
 * On each subscription the source is wrapped as a Single and the stored callback attached before
 * the observer subscribes: kind 0 runs it with the error when the source fails, any other kind
 * with the Disposable when subscription starts.
 */
package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import rx.AsyncSource;

/**
 * RxJava's single peek operators as R8 merged them under this name (the receipts screen): kind 0 is
 * doOnError, kind 1 doOnSubscribe.
 */
public final class CallbackStep extends AsyncSource {
    public final SingleSource<Object> source;
    public final Object callback;
    public final int kind;

    @SuppressWarnings("unchecked")
    public CallbackStep(SingleSource<?> source, Consumer<?> callback, int kind) {
        this.source = (SingleSource<Object>) source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        // A fresh chain is built per subscribe, so a doOnSubscribe callback fires once per
        // subscription.
        Single<Object> single = Single.wrap(source);
        if (kind == 0) {
            single.doOnError((Consumer<Throwable>) callback).subscribe(observer);
        } else {
            single.doOnSubscribe((Consumer<Disposable>) callback).subscribe(observer);
        }
    }
}
