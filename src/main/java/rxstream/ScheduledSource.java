/*
 * Each subscriber gets a fresh chain that subscribes to source on scheduler. The subscription work
 * runs on that scheduler's thread, while items reach the observer on whatever thread source emits
 * them.
 */
package rxstream;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/** RxJava's Observable.subscribeOn under its renamed name (the kind is the one its caller passes). */
public final class ScheduledSource extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Scheduler scheduler;
    public final int kind;

    public ScheduledSource(ObservableSource<Object> source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
