package single;

import java.util.concurrent.atomic.AtomicReference;

import streams.SingleListener;

/**
 * Stands for RxJava's emitter of a single's create() as valratra.CallbackObserver reads it: the
 * downstream observer, the attached resource (DisposeState.DISPOSED once terminated) and the error
 * signal. The program never constructs one.
 */
public abstract class SingleResultEmitter extends AtomicReference<Object> {
    public SingleListener downstream;

    public abstract boolean tryError(Throwable error);
}
