package flows;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.concurrent.Callable;

/**
 * RxJava's ObservableFromCallable under its renamed name (kind 4): each subscriber gets the value
 * the callable gives, computed at subscription.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Flow extends Observable {
    public final Observable source;

    public Flow(int kind, Callable callable) {
        this.source = Observable.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(observer);
    }
}
