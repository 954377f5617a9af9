/*
 * Function1 callbacks that ConfirmSmsViewModel attaches to its requests, chosen by action. Action
 * 0 sets loadingState to true, action 2 unlocks the session with the received passwords, and
 * action 1 and any value outside 0 to 2 pass the Throwable to handleError. Every branch returns
 * Unit.INSTANCE.
 */
package app.confirmsms;

import app.passwords.PasswordsViewModel;

import app.draberel.LayoutUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ConfirmSmsEventHandler implements Function1 {
    public final int action;
    public final ConfirmSmsViewModel viewModel;

    public ConfirmSmsEventHandler(ConfirmSmsViewModel confirmSmsViewModel, int i) {
        this.action = i;
        this.viewModel = confirmSmsViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0: {
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error, false, true);
                break;
            }
            case 2: {
                String passwords = (String) obj;
                ConfirmSmsViewModel viewModel = this.viewModel;
                PasswordsViewModel session = viewModel.session;
                // initialized is cleared before unlocking, and passwordsEvent reaches
                // registerLifecycleHelper only after unlockPasswords returns, so a throw there
                // skips the event.
                session.initialized = false;
                session.unlockPasswords(passwords);
                LayoutUtilsKt.registerLifecycleHelper(viewModel.passwordsEvent);
                break;
            }
            default: {
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error, false, true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
