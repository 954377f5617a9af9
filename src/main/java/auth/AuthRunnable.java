/*
 * Runs AuthViewModel follow-up work as an RxJava Action, with one behaviour per mode fixed at
 * construction. Modes 0, 3 and 5 set loadingState to false, and mode 4 passes timerState to
 * Extensions.call. Mode 1 shows the sent-success dialog and resets code entry, and mode 2 does the
 * post-login work. Any other mode resets the step state and code entry without a dialog.
 */
package auth;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

import extensions.Extensions;
import timber.log.Timber;
import app.di2.AppBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider;
import ru.zalvevel.slp.util.ContextExtKt;
import ru.zalvevel.slp.helper.StringResolver;
import shared.Strings;
import app.flow2.DialogData;

public final class AuthRunnable implements Action {
    public final int mode;
    public final AuthViewModel viewModel;

    public AuthRunnable(AuthViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AuthViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                viewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 1:
                {
                    MutableLiveData dialogState = viewModel.successState;
                    StringResolver resolver = AppBase.appHelper;
                    // The dialog text comes from the app-wide StringResolver rather than from the
                    // view model's context.
                    String message = resolver.getString(R.string.auth_sent_success_dialog_message);
                    dialogState.setValue(new DialogData(message, null, 0, null, null, null, null, null, 1022));
                    // The code and loading flag are cleared before retrieval restarts, so the
                    // field is empty when the newly sent code arrives.
                    viewModel.code.setValue("");
                    viewModel.loading.setValue(Boolean.FALSE);
                    // The SMS user consent is started again for the new code.
                    ContextExtKt.startSmsRetriever(viewModel.context, "Example-shop");
                    return;
                }
            case 2:
                {
                    // The post-login steps run in order: refresh the balance widget, store false
                    // under the first-start key, give analytics the user id, report the login,
                    // then check employee availability.
                    BalanceWidgetProvider.update();
                    Extensions.putBoolean(viewModel.commonStorage.prefs, "ru.zalvevel.prefs_storage.APP_FIRST_STARTED",
                            false);
                    String userId = viewModel.userStorage.getUserId();
                    viewModel.getAnalytics().setUserId(userId);
                    viewModel.getAnalytics().reportMessage(Strings.concat("UserLogged: userId=", userId),
                            viewModel.tag, null);
                    // Employee data refresh after login; failures are only logged
                    try {
                        // blockingAwait holds the thread running this action until the Completable
                        // finishes and rethrows its error, which the catch then logs.
                        viewModel.employeesRepository.checkAvailability().blockingAwait();
                    } catch (Throwable e1) {
                        Timber.e(e1);
                    }
                    return;
                }
            case 3:
                viewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 4:
                Extensions.call(viewModel.timerState);
                return;
            case 5:
                viewModel.loadingState.setValue(Boolean.FALSE);
                return;
            default:
                // initStepState runs before the code is cleared, and unlike mode 1 no dialog is
                // set.
                viewModel.initStepState();
                viewModel.code.setValue("");
                viewModel.loading.setValue(Boolean.FALSE);
                // The SMS user consent is started again for the new code.
                ContextExtKt.startSmsRetriever(viewModel.context, "Example-shop");
                return;
        }
    }
}
