/*
 * Action whose mode picks the effect of run: mode 0 sets the view model's loadingState to false,
 * and any other mode starts a fresh reload.
 */
package app.birthdays.selection;

public final class RefreshAction implements bi.a_2 {
    public final int mode;
    public final BirthdaysSelectionViewModel viewModel;

    public RefreshAction(BirthdaysSelectionViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                viewModel.loadingState.j(Boolean.FALSE);
                return;
            default:
                viewModel.reload();
                return;
        }
    }
}
