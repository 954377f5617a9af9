/*
 * One-argument callback for the view model's balance load. Kind 0 treats the argument as a
 * non-null Throwable and passes it to handleError; any other kind stores the received Balance in
 * result, which BalanceContent observes to redraw the screen.
 */
package app.balance;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// 0: load error, otherwise: loaded balance
public final class BalanceFeedbackHandler implements Function1 {
    public final int kind;
    public final BalanceViewModel viewModel;

    public BalanceFeedbackHandler(BalanceViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Throwable error = (Throwable) arg;
                    // A null error throws NullPointerException here before handleError runs.
                    Intrinsics.checkNotNull(error);
                    viewModel.handleError(error, false, true);
                    break;
                }
            default:
                {
                    Balance balance = (Balance) arg;
                    viewModel.result.setValue(balance);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
