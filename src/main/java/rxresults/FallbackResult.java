package rxresults;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * RxJava's Single.onErrorReturn under its renamed name: an error is replaced by what valueSupplier
 * gives for it, or, without a supplier, by value.
 */
public final class FallbackResult extends Single<Object> {
    public final SingleSource<Object> source;
    public final Function<Throwable, ?> valueSupplier;
    public final Object value;

    public FallbackResult(SingleSource<Object> source, Function<Throwable, ?> valueSupplier, Object value) {
        this.source = source;
        this.valueSupplier = valueSupplier;
        this.value = value;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> upstream = Single.wrap(source);
        (valueSupplier != null ? upstream.onErrorReturn(error -> valueSupplier.apply(error)) : upstream.onErrorReturnItem(value)).subscribe(observer);
    }
}
