package li;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.internal.operators.single.SingleObserveOn;

/**
 * A Single that subscribeOn, observeOn or andThen gives, under its renamed name: it runs the real
 * Single it is built on; the two-argument form is observeOn, the result delivered on the scheduler.
 */
public final class f extends xh.n_2 {
    public f(Object source) {
        super(source);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public f(Object source, Scheduler scheduler) {
        super(new SingleObserveOn((SingleSource) source, scheduler));
    }
}
