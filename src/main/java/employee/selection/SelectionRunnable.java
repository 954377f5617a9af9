/*
 * Completion action for reload. Kind 0 clears the view model's loading state, and every other kind
 * rebuilds the list.
 */
package employee.selection;

import functions.ActionCallback;

public final class SelectionRunnable implements ActionCallback {
    public final int kind;
    public final EmployeeSelectionViewModel viewModel;

    public SelectionRunnable(EmployeeSelectionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> viewModel.loadingState.setValue(Boolean.FALSE);
            default -> viewModel.refreshList();
        }
    }
}
