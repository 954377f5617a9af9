package dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * WorkManager's executeAsync step as app/core2/SwitchingRunnable (kinds 17 and others) posts it to
 * an executor: unless the future was cancelled first, it runs the block and completes the future
 * with the result, or with the failure the block threw. The kind (4 foreground, 5 a plain block)
 * only tells the posting sites apart.
 */
public final class CompleterTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final Object block;
    public final int kind;

    public CompleterTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer completer, Object block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(((Function0<Object>) block).invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
