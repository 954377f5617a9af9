/*
 * Holds the state for creating an employment-history application: the typed text, the user storage
 * and API used to build the request, and the scheduler and error handler the request is set up
 * with. onDataChanged with code 1 assembles the request from BarcodeHandler and dispatcher pieces.
 * Each piece is bound to this instance and reads or writes its live data.
 */
package applications;

import androidx.lifecycle.i0_2;

import app.applications3.ApplicationsFetcher;

import app.di.TaskCallable;

import app.equipment2.SelectTargetDispatcher;

import app.base.ui.BaseErrorHandler;

import election2.ElectionResultHandlers;

import gi.o_2;

import kotlin.jvm.internal.Intrinsics;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;

import xh.m_2;
import xh.n_2;

public final class CreateEmploymentHistoryViewModel extends BaseErrorHandler {
    /**
     * Starts empty; BarcodeHandler kind 1 reads it when it builds the request.
     */
    public String enteredText;
    public final m_2 scheduler;
    public final yh.e_2 errorHandler;
    public final i0_2 navigationEvent = new i0_2();
    public final ApplicationsApi applicationsApi;
    public final UserStorage userStorage;
    public final ApplicationsFetcher sessionSource;

    public CreateEmploymentHistoryViewModel(ApplicationsApi applicationsApi, UserStorage userStorage, ApplicationsFetcher sessionSource, m_2 scheduler, yh.e_2 errorHandler) {
        super();
        // Only the API and the user storage are null-checked; the other three arguments are stored
        // as given.
        Intrinsics.checkNotNullParameter(applicationsApi, "applicationsApi");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        this.applicationsApi = applicationsApi;
        this.userStorage = userStorage;
        this.sessionSource = sessionSource;
        this.scheduler = scheduler;
        this.errorHandler = errorHandler;
        this.enteredText = "";
    }

    // Creates the application from the barcode and reports progress, errors and success through the view model's states
    @Override
    public void onDataChanged(int i, Object data) {
        super.onDataChanged(i, data);
        // Any code other than 1 gets only the superclass handling.
        if (i != 1) {
            return;
        }
        ii.h_2 barcodeSource = new ii.h_2(4, new TaskCallable(13, this));
        // Reached through apply() on dispatcher kind 1, this handler turns the barcode string into
        // the create request.
        BarcodeHandler requestHandler = new BarcodeHandler(this, 1);
        CallbackDispatcher requestFactory = new CallbackDispatcher(1, requestHandler);
        xh.a_2 request = new gi.a_2(6, barcodeSource, requestFactory);
        n_2 applications = this.sessionSource.fetchAllApplications();
        Integer defaultValue = 0;
        // The scheduler and error handler given to the constructor are applied here.
        li.f scheduled = request.b(new li.g_2(applications, null, defaultValue)).g(this.scheduler).d(this.errorHandler);
        BarcodeHandler subscribeHandler = new BarcodeHandler(this, 2);
        // Through accept(), BarcodeHandler kind 2 sets loadingState to TRUE.
        CallbackDispatcher onSubscribe = new CallbackDispatcher(2, subscribeHandler);
        li.c_2 withSubscribe = new li.c_2(scheduled, onSubscribe, 1);
        // run() on this dispatcher sets loadingState back to FALSE.
        CallbackDispatcher onFinally = new CallbackDispatcher(3, this);
        o_2 withFinally = new o_2(4, withSubscribe, onFinally);
        BarcodeHandler failureHandler = new BarcodeHandler(this, 3);
        // Failures reach BarcodeHandler kind 3, which calls handleError.
        CallbackDispatcher onError = new CallbackDispatcher(4, failureHandler);
        n_2 withError = new li.c_2(withFinally, onError, 0);
        BarcodeHandler successHandler = new BarcodeHandler(this, 0);
        // On success, BarcodeHandler kind 0 posts the created alert and then hands navigationEvent
        // to registerLifecycleHelper.
        SelectTargetDispatcher onSuccess = new SelectTargetDispatcher(29, successHandler);
        ElectionResultHandlers electionResultHandlers = new ElectionResultHandlers(17);
        CallbackDispatcher errorConsumer = new CallbackDispatcher(0, electionResultHandlers);
        fi.c_2 observer = new fi.c_2(1, onSuccess, errorConsumer);
        withError.e(observer);
        // The observer is kept in disposables, so it can be disposed together with everything else
        // held there.
        disposables.add(observer);
    }
}
