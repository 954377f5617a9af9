package converters;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * RxJava's ObservableMap under its renamed name (kind 1): each item of the source is handed on
 * mapped by the function.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObservableConverter extends Observable {
    public final Observable source;

    public ObservableConverter(ObservableSource source, Function mapper, int kind) {
        this.source = Observable.wrap(source).map(mapper);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(observer);
    }
}
