/*
 * Bridges a create-style source to one Observer. The source calls onNext, onError and onComplete,
 * and each is forwarded only while the emitter is not disposed. The AtomicReference holds the
 * resource given to setDisposable or setCancellable, and dispose swaps in DisposableHelper's
 * disposed marker, which also disposes that resource. A terminal event disposes the emitter after
 * forwarding, so every later event is dropped, and an error arriving after that goes to
 * RxJavaPlugins. serialize returns this, so the source itself must keep calls from overlapping.
 */
package emitters;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.CancellableDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Stands for RxJava's emitter of Observable.create (package-private in RxJava, merged by R8 into
 * ixnorex/SourceFlowable kind 1): it passes items and the end to the observer until it is disposed,
 * and the end disposes it.
 */
public final class CreateEmitter extends AtomicReference<Disposable> implements ObservableEmitter<Object>, Disposable {
    public final Observer<Object> observer;

    @SuppressWarnings("unchecked")
    public CreateEmitter(Observer<?> observer) {
        this.observer = (Observer<Object>) observer;
    }

    @Override
    public void onNext(Object value) {
        // A null item is turned into an error, which ends the stream.
        if (value == null) {
            onError(new NullPointerException("onNext called with null."));
        } else if (!isDisposed()) {
            observer.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public boolean tryOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        if (isDisposed()) {
            return false;
        }
        try {
            observer.onError(error);
        } finally {
            // The finally block disposes the emitter even when the observer's onError throws.
            dispose();
        }
        return true;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            try {
                observer.onComplete();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void setDisposable(Disposable disposable) {
        // DisposableHelper.set disposes any resource set before, and disposes the new one at once
        // if the emitter is already disposed.
        DisposableHelper.set(this, disposable);
    }

    @Override
    public void setCancellable(Cancellable cancellable) {
        setDisposable(new CancellableDisposable(cancellable));
    }

    @Override
    public ObservableEmitter<Object> serialize() {
        return this;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
