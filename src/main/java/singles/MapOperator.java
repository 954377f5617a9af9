package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * RxJava's single operators as R8 merged them under this name (the support chat): kind 0 is
 * doOnError (the send error is recorded), kind 1 doOnSubscribe (sending starts), kind 2 map (the
 * response handed to the repository's dispatcher).
 */
public final class MapOperator extends Single<Object> {
    public final SingleSource<Object> source;
    public final Object callback;
    public final int kind;

    public MapOperator(SingleSource<Object> source, Object callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> single = Single.wrap(source);
        switch (kind) {
            case 0:
                single.doOnError((Consumer<Throwable>) callback).subscribe(observer);
                return;
            case 1:
                single.doOnSubscribe((Consumer<Disposable>) callback).subscribe(observer);
                return;
            default:
                single.map(value -> ((Function<Object, Object>) callback).apply(value)).subscribe(observer);
        }
    }
}
