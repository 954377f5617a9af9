/*
 * Runs as a bi.a_2 action that passes FALSE to NorleTiaViewModel flags; kind 0 targets navigation,
 * and any other kind targets loading and rating.
 */
package app.norletia;

public final class ResetFlagsTask implements bi.a_2 {
    public final int kind;
    public final NorleTiaViewModel viewModel;

    public ResetFlagsTask(NorleTiaViewModel norleTiaViewModel, int kind) {
        this.kind = kind;
        this.viewModel = norleTiaViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                resetNavigation();
                return;
            default:
                resetLoading();
                return;
        }
    }

    public void resetNavigation() {
        // Counterpart of NorleTiaStateUpdater kind 0, which passes TRUE to the same navigation
        // holder.
        this.viewModel.navigation.j(Boolean.FALSE);
    }

    public void resetLoading() {
        NorleTiaViewModel norleTiaViewModel = this.viewModel;
        // Both loading and rating get FALSE in one run, so a single task covers the two.
        norleTiaViewModel.loading.j(Boolean.FALSE);
        norleTiaViewModel.rating.j(Boolean.FALSE);
    }
}
