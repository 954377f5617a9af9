/*
 * Acts as a Function0 that asks the view model to refresh its record and returns Unit. Both
 * branches call refreshRecord, so kind does not change behaviour.
 */
package app.transport3;

import kotlin.Unit;

public final class RetryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RecordViewModel viewModel;

    public RetryAction(RecordViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch(this.kind) {
            case 0: {
                this.viewModel.refreshRecord();
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.refreshRecord();
                return Unit.INSTANCE;
            }
        }
    }
}
