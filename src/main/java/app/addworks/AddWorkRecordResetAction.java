/*
 * Zero-argument state edits on the view model, used as dialog or event actions. Case 0 uses mask
 * 191 to set showCameraScanner to true. Any other action uses mask 127, which keeps every field
 * but navigateBack, and copy then makes that flag true.
 */
package app.addworks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddWorkRecordResetAction implements Function0 {
    public final int action;
    public final AddWorkRecordViewModel viewModel;

    public AddWorkRecordResetAction(AddWorkRecordViewModel addWorkRecordViewModel, int i) {
        this.action = i;
        this.viewModel = addWorkRecordViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        MutableStateFlow state = this.viewModel.state;
        Object value;
        switch (i) {
            case 0:
                // The loop retries on a concurrent change, so the edit is applied on top of the
                // latest state.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, true, 191)));
                return unit;
            default:
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, false, 127)));
                return unit;
        }
    }
}
