package singles;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import rx.AsyncSource;

/**
 * RxJava's single scheduling operators as R8 merged them under this name (the receipts screen): kind 0 is
 * subscribeOn, kind 1 observeOn.
 */
public final class ScheduledStep extends AsyncSource {
    public final SingleSource<Object> source;
    public final Scheduler scheduler;
    public final int kind;

    public ScheduledStep(SingleSource<Object> source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> single = Single.wrap(source);
        (kind == 0 ? single.subscribeOn(scheduler) : single.observeOn(scheduler)).subscribe(observer);
    }
}
