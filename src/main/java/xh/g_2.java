package xh;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableObserveOn;

/**
 * RxJava's Observable under its renamed name: b is observeOn, c subscribes an observer. A subclass
 * runs the real Observable that it is built on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class g_2 extends Observable<Object> {
    private final ObservableSource source;

    protected g_2(Object source) {
        this.source = (ObservableSource) source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.subscribe(observer);
    }

    public final g_2 b(Scheduler scheduler) {
        return new g_2(new ObservableObserveOn(this, scheduler, false, bufferSize())) {
        };
    }

    public final void c(Observer observer) {
        subscribe(observer);
    }
}
