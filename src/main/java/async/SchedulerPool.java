package async;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * kotlinx.coroutines' dispatchers under the name app/core2/SwitchingRunnable uses in its Rx bridges:
 * main is Dispatchers.Unconfined (a flow collected for an Observable starts there), background is
 * Dispatchers.Default (added to a context that has no dispatcher).
 */
public final class SchedulerPool {
    public static final CoroutineDispatcher main = Dispatchers.getUnconfined();
    public static final DefaultScheduler background = (DefaultScheduler) Dispatchers.getDefault();

    private SchedulerPool() {
    }
}
