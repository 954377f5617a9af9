package completables;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * RxJava's Completable-to-Single step as app/continuations/DispatchLambda (kind 22) builds it: when
 * source completes, the single emits what mapper gives; an error of source is passed on.
 */
public final class CompletableMapper extends Single<Object> {
    public final int kind;
    public final Completable source;
    public final Callable<Object> mapper;

    public CompletableMapper(int kind, Completable source, Callable<Object> mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.toSingle(mapper).subscribe(observer);
    }
}
