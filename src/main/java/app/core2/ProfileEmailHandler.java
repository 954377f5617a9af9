/*
 * Callbacks for ChangeEmailViewModel's two Rx chains, chosen by action. Action 0 receives the
 * loaded profile, action 1 the subscription of the submit request, and any other action a failure
 * of that request. Each returns Unit.
 */
package app.core2;

import app.profile.Profile;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

public final class ProfileEmailHandler implements Function1 {

    // 0: profile loaded, 1: request started, otherwise: request failed
    public final int action;

    public final ChangeEmailViewModel viewModel;

    public ProfileEmailHandler(ChangeEmailViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                Profile profile = (Profile) obj;
                String privateEmail = profile.privateEmail;
                ChangeEmailViewModel changeEmailViewModel = this.viewModel;
                // The plain field used for validation and the LiveData shown in the input both get
                // the profile's private address. A null address leaves currentEmail null, so the
                // next valid submit skips the confirmation dialog.
                changeEmailViewModel.currentEmail = privateEmail;
                changeEmailViewModel.currentEmailData.setValue(privateEmail);
                break;
            case 1:
                // The Disposable is not used. Only the start of the request matters here: it
                // switches loadingState on until SaveEmailRunnable action 1 switches it off.
                Disposable token = (Disposable) obj;
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            default:
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error, false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
