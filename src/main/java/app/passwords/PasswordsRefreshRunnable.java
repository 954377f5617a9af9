/*
 * Finishes a passwords step on the view model, chosen by kind. Kind 0 passes FALSE to
 * loadingState.j, the counterpart of the TRUE that PasswordsCheckCallback kind 0 passes. Any other
 * value sets isChecking and signals checkInProgress, as that callback does for recent saved data.
 */
package app.passwords;

import app.draberel.LayoutUtilsKt;

public final class PasswordsRefreshRunnable implements bi.a_2 {

    public final PasswordsViewModel viewModel;

    public PasswordsRefreshRunnable(PasswordsViewModel passwordsViewModel, int i) {
        this.kind = i;
        this.viewModel = passwordsViewModel;
    }

    public final int kind;

    @Override
    public final void run() {
        Boolean bool = Boolean.FALSE;
        int i = this.kind;
        PasswordsViewModel passwordsViewModel = this.viewModel;
        switch (i) {
            case 0:
                passwordsViewModel.loadingState.j(bool);
                break;
            default:
                passwordsViewModel.isChecking = true;
                LayoutUtilsKt.registerLifecycleHelper(passwordsViewModel.checkInProgress);
                break;
        }
    }
}
