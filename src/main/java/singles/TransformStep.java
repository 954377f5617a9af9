package singles;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import rx.AsyncSource;

/**
 * RxJava's single map as R8 merged it under this name (the receipts screen, kind 1): the value mapped by
 * the function.
 */
public final class TransformStep extends AsyncSource {
    public final SingleSource<Object> source;
    public final Function<Object, Object> mapper;
    public final int kind;

    @SuppressWarnings("unchecked")
    public TransformStep(SingleSource<?> source, Function<?, ?> mapper, int kind) {
        this.source = (SingleSource<Object>) source;
        this.mapper = (Function<Object, Object>) mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
