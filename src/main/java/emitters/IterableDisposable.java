package emitters;

import java.util.Iterator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stands for RxJava's disposable of Observable.fromIterable (package-private in RxJava, merged by R8
 * into ixnorex/SourceFlowable's last kind): it holds the observer and the iterator the source pushes
 * from, and the flag that stops the pushing. It offers no queue fusion, so fused stays false.
 */
public final class IterableDisposable implements Disposable {
    public final Observer<Object> downstream;
    public final Iterator<?> iterator;
    public volatile boolean disposed;
    public boolean fused;

    @SuppressWarnings("unchecked")
    public IterableDisposable(Observer<?> downstream, Iterator<?> iterator) {
        this.downstream = (Observer<Object>) downstream;
        this.iterator = iterator;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
