package maybe;

import java.util.concurrent.atomic.AtomicReference;

import streams.MaybeListener;

/**
 * Stands for RxJava's emitter of a maybe's create() as valratra.CallbackObserver reads it: the
 * downstream observer, the attached resource (DisposeState.DISPOSED once terminated) and the error
 * signal. The program never constructs one.
 */
public abstract class MaybeResultEmitter extends AtomicReference<Object> {
    public MaybeListener downstream;

    public abstract boolean tryError(Throwable error);
}
