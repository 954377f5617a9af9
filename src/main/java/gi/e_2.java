package gi;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * RxJava's Completable delay under its renamed name: the source's completion (or error) is passed
 * on after delay milliseconds on the scheduler.
 */
public final class e_2 extends xh.a_2 {
    public e_2(CompletableSource source, long delay, Scheduler scheduler) {
        super(Completable.wrap(source).delay(delay, TimeUnit.MILLISECONDS, scheduler, true));
    }
}
