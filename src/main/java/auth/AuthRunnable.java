package auth;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

import completableops.SubscribeOperator;
import app.instrumentation.CallbackDispatcher;
import employees.EmployeesRepository;
import extensions.Extensions;
import logging.LogProvider;
import reactive.RxSingle;
import app.di2.AppBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;
import ru.zalvevel.corpapp.feature.balance.BalanceWidgetProvider;
import ru.zalvevel.slp.helper.StringResolver;
import shared.EmployeeCallback;
import shared.Strings;
import singleops.SingleMapOperator;
import app.flow2.DialogData;
import util.TimerUtils;
import widget.BalanceWidgetUpdater;

/**
 * Completion actions for view model requests, chosen by mode.
 */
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
                // Modes 0, 3 and 5 turn loadingState off again. This pairs with AuthResultHandler
                // setting it on at subscribe time.
                viewModel.loadingState.setValue(Boolean.FALSE);
                return;
            case 1:
                {
                    // A code was sent: the success dialog is shown, the old code is cleared,
                    // loading ends and the resend countdown starts over.
                    MutableLiveData dialogState = viewModel.dialogState;
                    StringResolver resolver = AppBase.appHelper;
                    String message = resolver.getString(R.string.auth_sent_success_dialog_message);
                    dialogState.setValue(new DialogData(message, null, 0, null, null, null, null, null, 1022));
                    viewModel.code.setValue("");
                    viewModel.loading.setValue(Boolean.FALSE);
                    TimerUtils.restart(viewModel.resendTimer);
                    return;
                }
            case 2:
                {
                    int marker = BalanceWidgetProvider.companionMarker;
                    BalanceWidgetUpdater.update();
                    // After a login the first-start flag is cleared, so later launches do not
                    // treat the app as newly installed.
                    Extensions.putBoolean(viewModel.commonStorage.prefs, "ru.zalvevel.prefs_storage.APP_FIRST_STARTED",
                            false);
                    // The same user id becomes the analytics identity and appears in the login log
                    // line.
                    String userId = viewModel.userStorage.getUserId();
                    viewModel.getAnalytics().setUserId(userId);
                    viewModel.getAnalytics().reportMessage(Strings.concat("UserLogged: userId=", userId),
                            viewModel.tag, null);
                    // Employee data refresh after login; failures are only logged
                    try {
                        EmployeesRepository repository = viewModel.employeesRepository;
                        RxSingle single = EmployeesApiDefaults.fetch((EmployeesApi) repository.api, null, 1, null);
                        EmployeeCallback callback = new EmployeeCallback(17, repository);
                        CallbackDispatcher consumer = new CallbackDispatcher(25, callback);
                        SingleMapOperator operator = new SingleMapOperator(single, consumer, 2);
                        new SubscribeOperator(3, operator).execute();
                    } catch (Throwable e1) {
                        LogProvider.logger.logError(e1);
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
                // Mode 6 and any other unmatched value land here. The state is reset first, then
                // the tail is the same as mode 1 but without the dialog.
                viewModel.initStepState();
                viewModel.code.setValue("");
                viewModel.loading.setValue(Boolean.FALSE);
                TimerUtils.restart(viewModel.resendTimer);
                return;
        }
    }
}
