package equipment;

import io.reactivex.functions.Action;

/**
 * The equipment search's doFinally action: kind 0 ends the loading that the search raised.
 */
public final class EquipmentQueryAction implements Action {
    public final EquipmentViewModel viewModel;
    public final int kind;

    public EquipmentQueryAction(EquipmentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadingState.j(Boolean.FALSE);
    }
}
