package app.compat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Closes an executor the way ExecutorService.close() does on newer Java: no new tasks are taken,
 * and the call waits for the running ones to finish.
 */
public final class ExecutorCompat {

    public static void shutdownAndAwait(ExecutorService executor) {
        if (executor.isTerminated()) {
            return;
        }
        executor.shutdown();
        boolean interrupted = false;
        while (!executor.isTerminated()) {
            try {
                executor.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // Like close(): the first interrupt cancels the tasks, the flag is restored at the end.
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
