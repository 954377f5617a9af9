package completable;

import java.util.concurrent.atomic.AtomicReference;

import streams.CompletionObserver;

/**
 * Stands for RxJava's emitter of a completable's create() as valratra.CallbackObserver reads it: the
 * downstream observer, the attached resource (DisposeState.DISPOSED once terminated) and the error
 * signal. The program never constructs one.
 */
public abstract class CompletionEmitter extends AtomicReference<Object> {
    public CompletionObserver downstream;

    public abstract boolean tryError(Throwable error);
}
