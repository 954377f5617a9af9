package app.flow3;

import app.jobs.LockoutTimer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx's launchIn under the name the lock screen uses: collects the flow in the scope and hands
 * back its Job.
 */
public final class FlowOps {

    private FlowOps() {
    }

    public static LockoutTimer launchIn(Flow<?> flow, CoroutineScope scope) {
        return new LockoutTimer(FlowKt.launchIn(flow, scope));
    }
}
