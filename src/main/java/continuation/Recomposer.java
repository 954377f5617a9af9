package continuation;

import belveren.Converters;
import jobs.ResultSink;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands for the private state of androidx.compose.runtime.Recomposer that its snapshot apply
 * observer (coroutine.lambdas.LambdaDispatcher kind 4) reads: the lock, the state, the pending
 * snapshot invalidations and the suspended frame loop. The program never constructs it.
 */
public final class Recomposer {
    public final Object lock = new Object();
    public final MutableStateFlow<RecomposerState> state = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public final Converters pending = new Converters();
    public ResultSink workContinuation;

    /** Hands out the waiting frame loop's continuation once; the caller resumes it. */
    public ResultSink takeContinuation() {
        ResultSink continuation = workContinuation;
        workContinuation = null;
        return continuation;
    }
}
