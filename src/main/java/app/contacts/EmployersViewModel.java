/*
 * Backs the employers screen for one group level, or for the top level when groupId is null. The
 * constructor subscribes to the stored child groups of that level and loads the current group's
 * own record when there is one. At the top level it may also start a coroutine. Results reach this
 * class's live-data fields and the inherited loading and dialog state through ViewModelDispatcher,
 * ViewModelResultCallback and ViewModelRunnable. showDownloadConfirmDialog publishes a dialog
 * whose action calls downloadEmployees. That method toggles the inherited loading state around the
 * repository download and refreshes the settings cache from its observer.
 */
package app.contacts;

import io.reactivex.Maybe;
import io.reactivex.Completable;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import app.base.ui.BaseErrorHandler;
import app.coroutines.DispatchingLambda;
import app.coroutines.SuspendingTask;
import app.data.dao.DaoDispatcher;
import app.di2.AppBase;
import app.employers.EmployerGroupsRepository;
import app.flow2.DialogData;
import app.foodrecord.ui.MultiCallback;
import app.storage.AppClock;
import app.support.ReportingComponents;
import prefs.ContactsPrefs;
import io.reactivex.Flowable;
import observers.CallbackObserver;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.FlowableOperator;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.slp.helper.StringResolver;
import support2.NullChecks;
import coroutines.BlockingRunner;

public final class EmployersViewModel extends BaseErrorHandler {

    public final ContactsPrefs employeesStorage;

    public final AppClock currentDateWrapper;

    public final UserApi userApi;

    public final EmployersRepository employeesRepository;

    public final SettingsCache dataSync;

    public final ReportingComponents errorHandler;

    public final xh.m_2 workScheduler;

    public final yh.e_2 mainScheduler;

    public final i0_2 groupsLiveData;

    public final i0_2 employeesLiveData;

    public final i0_2 employeeLiveData;

    public final i0_2 syncLiveData;

    public final i0_2 pendingLiveData;

    public final i0_2 isLoadingLiveData;

    public final i0_2 attentionLiveData;

    public final i0_2 downloadLiveData;

    public final i0_2 messageLiveData;

    public final i0_2 closeLiveData;

    public final i0_2 resultLiveData;

    /**
     * Only four parameters are null-checked; storageHelper, the repository, the settings cache,
     * the error handler and both schedulers are used as given.
     */
    public EmployersViewModel(String groupId, ContactsPrefs employeesStorage, AppClock currentDateWrapper, EmployerGroupsRepository employersGroupDao, UserApi userApi, EmployeeDaos storageHelper, EmployersRepository employeesRepository, SettingsCache settingsCache, ReportingComponents errorHandler, xh.m_2 workScheduler, yh.e_2 mainScheduler) {
        NullChecks.checkNotNullParameter(employeesStorage, "employeesStorage");
        NullChecks.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        NullChecks.checkNotNullParameter(employersGroupDao, "employersGroupDao");
        NullChecks.checkNotNullParameter(userApi, "userApi");
        this.employeesStorage = employeesStorage;
        this.currentDateWrapper = currentDateWrapper;
        this.userApi = userApi;
        this.employeesRepository = employeesRepository;
        this.dataSync = settingsCache;
        this.errorHandler = errorHandler;
        this.workScheduler = workScheduler;
        this.mainScheduler = mainScheduler;
        this.groupsLiveData = new i0_2();
        this.employeesLiveData = new i0_2();
        this.employeeLiveData = new i0_2();
        this.syncLiveData = new i0_2();
        this.pendingLiveData = new i0_2();
        // isLoadingLiveData is the only one of these given a starting value, false.
        this.isLoadingLiveData = new i0_2(Boolean.FALSE);
        this.attentionLiveData = new i0_2();
        this.downloadLiveData = new i0_2();
        this.messageLiveData = new i0_2();
        this.closeLiveData = new i0_2();
        this.resultLiveData = new i0_2();
        // observeChildGroups never receives null: a null groupId is passed as an empty string, while
        // the lambdas below still get the original groupId.
        Flowable groupStream = storageHelper.employeeGroupDao.observeChildGroups(groupId == null ? "" : groupId);
        // The group lambda, DispatchingLambda kind 27, captures the original groupId and
        // storageHelper and is attached to the child-group stream. The stream is subscribed on
        // workScheduler and its results are delivered on mainScheduler.
        DispatchingLambda groupLambda = new DispatchingLambda(27, groupId, storageHelper);
        MultiCallback groupCallback = new MultiCallback(26, groupLambda);
        Flowable employeesStream = new hi.d_2(groupStream, groupCallback, 1).subscribeOn(workScheduler).observeOn(mainScheduler);
        // Each emission goes to DispatchingLambda kind 28, bound to this view model and groupId,
        // via ViewModelDispatcher kind 3. Errors go to DaoDispatcher kind 20 via kind 4.
        DispatchingLambda employeesLambda = new DispatchingLambda(28, this, groupId);
        ViewModelDispatcher onNext = new ViewModelDispatcher(3, employeesLambda);
        DaoDispatcher errorDao = new DaoDispatcher(20);
        ViewModelDispatcher onError = new ViewModelDispatcher(4, errorDao);
        // RequestMax requests without limit, so backpressure never holds back emissions to this
        // subscriber.
        LambdaSubscriber subscriber = new LambdaSubscriber(onNext, onError, di.c_2.b, FlowableInternalHelper.RequestMax.INSTANCE);
        employeesStream.subscribe(subscriber);
        // Registered in the inherited disposables so it can be disposed together with the view
        // model's other subscriptions.
        disposables.add(subscriber);
        if (groupId != null) {
            // Only a real group id has a record of its own. On success ViewModelResultCallback
            // kind 0 sets groupsLiveData to the loaded group; errors go to DaoDispatcher kind 19.
            Maybe groupRequest = employersGroupDao.fetchEmployerGroup(groupId).subscribeOn(workScheduler).observeOn(mainScheduler);
            MaybeCallbackObserver groupObserver = new MaybeCallbackObserver(new ViewModelDispatcher(1, new ViewModelResultCallback(this, 0)), new ViewModelDispatcher(2, new DaoDispatcher(19)), di.c_2.b);
            groupRequest.subscribe(groupObserver);
            disposables.add(groupObserver);
        } else {
            // The top level has no group record, so groupsLiveData receives null at once.
            this.groupsLiveData.j(null);
        }
        if (groupId == null) {
            // At the top level the coroutine, SuspendingTask kind 9, starts only once a contacts
            // last-updated time has been stored; ViewModelActionCallback kind 0 is one place that
            // stores it, and zero means none has been stored.
            if (employeesStorage.getContactsLastUpdated() != 0L) {
                BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendingTask(this, null, 9), 3);
            }
        }
    }

    /**
     * The download runs on workScheduler and is observed on mainScheduler. ViewModelResultCallback
     * kind 1 passes errors to handleThrowable. Kind 2 receives the Disposable and sets
     * loadingState to true, and ViewModelRunnable kind 0 sets it back to false.
     */
    public final void downloadEmployees() {

        Completable dispatcher = new gi.a_2(
                1,
                new gi.m_2(
                        employeesRepository.downloadEmployers().subscribeOn(this.workScheduler).observeOn(this.mainScheduler)
                                .doOnError(new MultiCallback(28, new ViewModelResultCallback(this, 1))),
                        new MultiCallback(29, new ViewModelResultCallback(this, 2)),
                        di.c_2.c,
                        di.c_2.b

                ), new ViewModelRunnable(this, 0)
        );

        // The observer's action, ViewModelRunnable kind 1, refreshes dataSync; its error consumer
        // is DaoDispatcher kind 18 via ViewModelDispatcher kind 0.
        CallbackObserver observer = new CallbackObserver(

            0,

            new ViewModelDispatcher(0, new DaoDispatcher(18)),

            new ViewModelRunnable(this, 1)
        );

        dispatcher.subscribe(observer);

        disposables.add(observer);
    }

    /**
     * Builds a dialog from string resources and publishes it through the inherited updateState.
     * Its callback, ViewModelActionCallback kind 1, calls downloadEmployees, so showing the dialog
     * downloads nothing by itself.
     */
    public final void showDownloadConfirmDialog() {
        StringResolver stringResolver = AppBase.appHelper;
        String attention =
                b4_2.C().a(R.string.attention);
        String message =
                b4_2.C().a(R.string.employers_confirm_download_message);
        String download =
                b4_2.C().a(R.string.download);
        String cancel =
                b4_2.C().a(R.string.cancel);
        updateState.j(
                new DialogData(
                        message, attention,
                        0, null, download, cancel,
                        new ViewModelActionCallback(this, 1),
                        null, 812
                )
        );
    }
}
