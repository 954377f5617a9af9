/*
 * Gives one RxJava cancellable to any of the five emitter types through a single call, so callers
 * need not know which kind of source they are building.
 */
package disposal;

import io.reactivex.CompletableEmitter;
import io.reactivex.FlowableEmitter;
import io.reactivex.MaybeEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Cancellable;

/** Hands a cancellable to whichever Rx emitter it is given (their setCancellable). */
public final class Cancellations {
    private Cancellations() {
    }

    /**
     * The Observable, Maybe, Single and Completable checks run in that order, and anything else is
     * cast to FlowableEmitter. An unrelated object therefore ends in a ClassCastException, and
     * null ends in a NullPointerException at that last branch.
     */
    public static void attach(Object emitter, Cancellable cancellable) {
        if (emitter instanceof ObservableEmitter) {
            ((ObservableEmitter) emitter).setCancellable(cancellable);
        } else if (emitter instanceof MaybeEmitter) {
            ((MaybeEmitter) emitter).setCancellable(cancellable);
        } else if (emitter instanceof SingleEmitter) {
            ((SingleEmitter) emitter).setCancellable(cancellable);
        } else if (emitter instanceof CompletableEmitter) {
            ((CompletableEmitter) emitter).setCancellable(cancellable);
        } else {
            ((FlowableEmitter) emitter).setCancellable(cancellable);
        }
    }
}
