package reactive.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * RxJava's Completable made from another source, under its renamed name: kind 3 completes when the
 * given Single succeeds and drops its value (Single.ignoreElement); errors pass through.
 */
public final class CompletableFromSource extends Completable {
    public final Completable source;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public CompletableFromSource(int kind, Object source) {
        this.source = Single.wrap((SingleSource) source).ignoreElement();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
