package disposal;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.CancellationException;

import valratra.SubscriberHolder;

/**
 * kotlinx-coroutines-rx2's cancellable for an Rx emitter (kind 0): when the subscriber disposes, the
 * held coroutine is cancelled.
 */
public final class CancelAction implements Cancellable {
    public final int kind;
    public final SubscriberHolder holder;

    public CancelAction(int kind, SubscriberHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void cancel() {
        holder.subscriber.cancel((CancellationException) null);
    }
}
