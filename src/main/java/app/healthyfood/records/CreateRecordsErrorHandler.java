/*
 * Provides Kotlin Function1 callbacks on HealthyFoodViewModel, chosen by action. Case 0 and any
 * value above 2 ignore their argument and set loadingState to true, the opposite of
 * CreateRecordsCompletion cases 0 and 2. Cases 1 and 2 pass the Throwable to handleError with the
 * flags false and true.
 */
package app.healthyfood.records;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateRecordsErrorHandler implements Function1 {

    public final int action;
    public final HealthyFoodViewModel viewModel;

    public CreateRecordsErrorHandler(HealthyFoodViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.action) {
            case 0:
                viewModel.loadingState.setValue(Boolean.TRUE);
                break;
            case 1:
                {
                    Throwable error = (Throwable) value;
                    viewModel.handleError(error, false, true);
                    break;
                }
            case 2:
                {
                    Throwable error = (Throwable) value;
                    viewModel.handleError(error, false, true);
                    break;
                }
            default:
                viewModel.loadingState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }

}
