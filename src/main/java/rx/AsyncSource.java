package rx;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import singles.ScheduledStep;

/**
 * RxJava's Single under the renamed name the receipts screen (ui.receipts.ReceiptsViewModel) uses for its
 * operators' base: runOn is subscribeOn, deliverOn observeOn.
 */
public abstract class AsyncSource extends Single<Object> {
    public final ScheduledStep runOn(Scheduler scheduler) {
        return new ScheduledStep(this, scheduler, 0);
    }

    public final ScheduledStep deliverOn(Scheduler scheduler) {
        return new ScheduledStep(this, scheduler, 1);
    }
}
