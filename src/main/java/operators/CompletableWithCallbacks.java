package operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;

/**
 * RxJava's ignoreElements with doFinally as R8 merged it under this name (kind 1, the one
 * employee.selection builds): the source's end as a completable, running action once it ends.
 */
public final class CompletableWithCallbacks extends Completable {
    public final int kind;
    public final ObservableSource<?> source;
    public final Action action;

    public CompletableWithCallbacks(int kind, ObservableSource<?> source, Action action) {
        this.kind = kind;
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromObservable(source).doFinally(action).subscribe(observer);
    }
}
