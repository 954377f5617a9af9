package gi;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.completable.CompletableObserveOn;

/**
 * RxJava's CompletableObserveOn under its renamed name: the source's end delivered on the scheduler.
 */
public final class k_2 extends xh.a_2 {
    public k_2(Object source, Scheduler scheduler) {
        super(new CompletableObserveOn((CompletableSource) source, scheduler));
    }
}
