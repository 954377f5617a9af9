package coroutines;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * kotlinx.coroutines' CompletedExceptionally under its renamed name: the state a job completes
 * with when it fails with cause (handled tells whether the failure was already handled).
 */
public class FailedCompletion extends CompletedExceptionally {
    public FailedCompletion(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
