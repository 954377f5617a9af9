package executors;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each task on the given handler's looper (the main-thread executor before API 28).
 */
public final class LooperExecutor implements Executor {
    public final Handler handler;
    public final int kind;

    public LooperExecutor(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
