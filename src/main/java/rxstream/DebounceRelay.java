package rxstream;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * RxJava's debounce under its renamed name, as the address search paces its queries: an item is
 * passed on after one second without a newer one, timed on scheduler.
 */
public final class DebounceRelay extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Scheduler scheduler;

    public DebounceRelay(ObservableSource<Object> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).debounce(1000L, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
