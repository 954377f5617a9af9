/*
 * Handles two steps of the chain built in FeedbackViewModel.sendFeedback: kind 0 passes
 * Boolean.TRUE to loadingState.j, and any other kind forwards a Throwable to handleError with
 * false and true.
 */
package hr;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FeedbackErrorHandler implements Function1 {
    public final int kind;
    public final FeedbackViewModel viewModel;

    public FeedbackErrorHandler(FeedbackViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    viewModel.loadingState.j(Boolean.TRUE);
                    break;
                }
            default:
                {
                    Throwable error = (Throwable) obj;
                    // A null error fails here instead of reaching handleError.
                    Intrinsics.checkNotNull(error);
                    viewModel.handleError(error, false, true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
