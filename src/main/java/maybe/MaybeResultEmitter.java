package maybe;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import disposables.DisposeState;
import streams.MaybeListener;

/**
 * RxJava's emitter of a maybe's create() under the name valratra.CallbackObserver uses: the
 * downstream observer and the attached resource (DisposeState.DISPOSED once terminated); only the
 * first terminal signal reaches downstream.
 */
public final class MaybeResultEmitter extends AtomicReference<Object> {
    public final MaybeListener downstream;

    public MaybeResultEmitter(MaybeListener downstream) {
        this.downstream = downstream;
    }

    /** Signals the error unless already terminated; false when it was. */
    public boolean tryError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        if (get() != DisposeState.DISPOSED) {
            Disposable previous = (Disposable) getAndSet(DisposeState.DISPOSED);
            if (previous != DisposeState.DISPOSED) {
                try {
                    downstream.onError(error);
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
                return true;
            }
        }
        return false;
    }
}
