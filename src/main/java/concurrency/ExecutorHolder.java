package concurrency;

import java.util.concurrent.ExecutorService;

/** The executor the cached key/value store loads missing values on (app.viewholder.ComponentHolder kind 22). */
public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
