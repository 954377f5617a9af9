package li;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.TimeUnit;

/**
 * RxJava's Single delay under its renamed name: the source's item (or error) is passed on after
 * delay milliseconds on the scheduler.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 extends xh.n_2 {
    public b_2(SingleSource source, long delay, Scheduler scheduler) {
        super(Single.wrap(source).delay(delay, TimeUnit.MILLISECONDS, scheduler));
    }
}
