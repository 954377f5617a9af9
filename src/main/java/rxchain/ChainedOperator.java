package rxchain;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * RxJava's Observable.switchMapSingle under its renamed name (kind 1, as the address search uses
 * it): each item is mapped to a single whose value is passed on; a newer item drops the older
 * single, so an older search's answer never overwrites a newer one's.
 */
public final class ChainedOperator extends Observable<Object> {
    public final int kind;
    public final ObservableSource<Object> source;
    public final Function<Object, ?> mapper;

    public ChainedOperator(int kind, ObservableSource<Object> source, Function<Object, ?> mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).switchMapSingle(item -> (SingleSource<Object>) mapper.apply(item)).subscribe(observer);
    }
}
