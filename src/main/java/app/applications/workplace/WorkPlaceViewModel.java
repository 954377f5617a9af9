/*
 * Holds the name being typed and, when a data change arrives with code 1, builds and subscribes
 * one chain that creates the work place application. The chain starts from a source built on this
 * view model, runs WorkPlaceActionHandler mode 1 to build the API request, combines it with
 * requestSource.fetchAllApplications(), and applies both schedulers. It then wraps loading,
 * view-model and error callbacks around that and subscribes an observer whose success step posts
 * the message and doneEvent. The observer is kept in disposables.
 */
package app.applications.workplace;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import app.disease.ForwardingCallback;

import gi.o_2;

import app.quiz2.DatabaseCallback;

import app.applications3.ApplicationsFetcher;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;

import app.di.TaskCallable;

import prefs.UserStorage;

import xh.m_2;
import xh.n_2;

/**
 * Logic for the create work place fragment
 */
public final class WorkPlaceViewModel extends BaseErrorHandler {
    public final ApplicationsApi applicationsApi;
    public final UserStorage userStorage;
    public final ApplicationsFetcher requestSource;
    public final m_2 observeScheduler;
    public final yh.e_2 subscribeScheduler;
    public final i0_2 doneEvent;
    /**
     * Starts empty and is trimmed only when the request is built, so spaces typed around it are
     * not sent.
     */
    public String name;

    public WorkPlaceViewModel(
            ApplicationsApi applicationsApi,
            UserStorage userStorage,
            ApplicationsFetcher requestSource,
            m_2 observeScheduler,
            yh.e_2 subscribeScheduler
    ) {
        this.applicationsApi = applicationsApi;
        this.userStorage = userStorage;
        this.requestSource = requestSource;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        // A fresh event per view model, fired by WorkPlaceActionHandler mode 0 after a successful
        // create.
        this.doneEvent = new i0_2();
        this.name = "";
    }

    @Override
    public final void onDataChanged(int requestCode, Object payload) {
        // The base handler runs first for every code; only code 1 starts a request, and each such
        // call builds a new chain, so two deliveries of code 1 send two requests.
        super.onDataChanged(requestCode, payload);
        if (requestCode == 1) {
            ii.h_2 barcodeSource = new ii.h_2(4, new TaskCallable(2, this));
            WorkPlaceActionHandler requestHandler = new WorkPlaceActionHandler(this, 1);
            ForwardingCallback requestCallback = new ForwardingCallback(20, requestHandler);
            xh.a_2 createRequest = new gi.a_2(6, barcodeSource, requestCallback);
            n_2 applicationsSource = requestSource.fetchAllApplications();
            Integer fallback = 0;
            // Scheduling is applied before the loading, view-model and error wrappers are added,
            // so those wrappers sit outside it in the chain.
            li.f scheduled = createRequest.b(new li.g_2(applicationsSource, null, fallback)).g(observeScheduler).d(subscribeScheduler);
            WorkPlaceActionHandler loadingHandler = new WorkPlaceActionHandler(this, 2);
            ForwardingCallback loadingCallback = new ForwardingCallback(21, loadingHandler);
            li.c_2 withLoading = new li.c_2(scheduled, loadingCallback, 1);
            ForwardingCallback viewModelCallback = new ForwardingCallback(22, this);
            o_2 withViewModelCallback = new o_2(4, withLoading, viewModelCallback);
            WorkPlaceActionHandler errorHandler = new WorkPlaceActionHandler(this, 3);
            ForwardingCallback errorCallback = new ForwardingCallback(23, errorHandler);
            n_2 pipeline = new li.c_2(withViewModelCallback, errorCallback, 0);
            WorkPlaceActionHandler successHandler = new WorkPlaceActionHandler(this, 0);
            ForwardingCallback successCallback = new ForwardingCallback(18, successHandler);
            DatabaseCallback failureHandler = new DatabaseCallback(1);
            ForwardingCallback failureCallback = new ForwardingCallback(19, failureHandler);
            fi.c_2 observer = new fi.c_2(1, successCallback, failureCallback);
            // Subscribing starts the request; the next line then keeps the observer in disposables
            // alongside the others.
            pipeline.e(observer);
            disposables.add(observer);
        }
    }
}
