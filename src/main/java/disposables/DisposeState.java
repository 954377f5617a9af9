package disposables;

import io.reactivex.disposables.Disposable;

/** RxJava's disposed marker (DisposableHelper.DISPOSED) under the name valratra.CallbackObserver compares with. */
public enum DisposeState implements Disposable {
    DISPOSED;

    /** The marker stands for a resource already disposed, so there is nothing left to release. */
    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
