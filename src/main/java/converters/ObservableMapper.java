package converters;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

/**
 * RxJava's ObservableDoOnEach under its renamed name (kind 2, doOnNext): the consumer sees each item
 * before it is handed on unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableMapper extends Observable {
    public final Observable source;

    public ObservableMapper(ObservableSource source, Consumer onNext, int kind) {
        this.source = Observable.wrap(source).doOnNext(onNext);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(observer);
    }
}
