/*
 * Backs one application's screen for the code in appCode. The constructor starts two single Room
 * reads and an observation of the application's details. Each runs on mObserveScheduler, delivers
 * on mSubscribeScheduler and is kept in the inherited disposables. Later calls read
 * detailsLiveData and pendingItemsLiveData to judge freshness and status. They also launch
 * coroutines in the view model scope, one for pending files and one to attach a new file.
 * ApplicationCancelTask works on this model's loadingState, alertState and cancelledLiveData.
 */
package app.applications2;

import static support2.NullChecks.requireNonNull;
import static support2.NullChecks.requireParameter;

import androidx.annotation.NonNull;
import androidx.room.RxRoom;
import androidx.sqlite.SQLiteConnection;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import java.time.LocalDateTime;

import java.util.List;
import java.util.stream.Collectors;

import app.applications3.ApplicationsRepository;
import app.base.ui.BaseErrorHandler;
import app.coroutine.SuspendTask;
import app.coroutines.CoroutineLauncher;
import app.dispatch.StateDispatcher;
import app.quiz2.DatabaseCallback;
import kotlin.jvm.functions.Function1;
import app.instrumentation.CallbackDispatcher;
import app.model.AgreementAndResultQuery;
import app.model.Application2;
import app.model.ApplicationDao;
import app.model.FileData;
import applicationattachments.ApplicationAttachmentsLoader;
import observers.CallbackObserver;
import io.reactivex.SingleObserver;
import app.storage.AppClock;
import app.disease.SuspendDispatcher;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi;

public final class ApplicationsViewModel extends BaseErrorHandler {

    public ApplicationsViewModel(String pAppCode, ApplicationsRepository pSessionStore, ApplicationDao pApplicationsDao, ApplicationsApi pApplicationsApi, ApplicationAttachmentsLoader pNetworkState, AppClock pCurrentDateWrapper, xh.m_2 pObserveScheduler, yh.e_2 pSubscribeScheduler) {

        appCode = pAppCode;
        sessionStore = pSessionStore;

        requireParameter(pApplicationsDao, "applicationsDao");
        mApplicationsDao = pApplicationsDao;

        requireParameter(pApplicationsApi, "applicationsApi");
        mApplicationsApi = pApplicationsApi;

        fileDownloader = pNetworkState;

        requireParameter(pCurrentDateWrapper, "currentDateWrapper");
        mCurrentDateWrapper = pCurrentDateWrapper;

        mObserveScheduler = pObserveScheduler;
        mSubscribeScheduler = pSubscribeScheduler;

        detailsLiveData = new i0_2();
        applicationsLiveData = new i0_2();
        attachmentsLiveData = new i0_2();
        pendingItemsLiveData = new i0_2();
        cancelledLiveData = new i0_2();

        // The three loads run last in the constructor, so every field they use, including the five
        // holders above, must already be assigned.
        loadApplications();
        loadApplicationsList();
        loadApplicationDetails(new ApplicationDetailsCallback(this, 0));
    }

    /**
     * Key passed to both AgreementAndResultQuery reads and to mApplicationsDao.observe.
     */
    public final String appCode;

    @NonNull
    public final ApplicationsApi mApplicationsApi;

    @NonNull
    public final ApplicationDao mApplicationsDao;

    public final ApplicationsRepository sessionStore;

    @NonNull
    public final AppClock mCurrentDateWrapper;

    public final xh.m_2 mObserveScheduler;

    public final yh.e_2 mSubscribeScheduler;

    public final ApplicationAttachmentsLoader fileDownloader;

    /**
     * Holds the Application2 that isProfile, isDetailsFresh and attachFile cast and read.
     */
    @NonNull
    public final i0_2 detailsLiveData;

    @NonNull
    public final i0_2 applicationsLiveData;

    @NonNull
    public final i0_2 attachmentsLiveData;

    /**
     * Holds the List of FileData that submitPendingApplications filters.
     */
    @NonNull
    public final i0_2 pendingItemsLiveData;

    /**
     * Handed to q8.j_2.F by ApplicationCancelTask on its cancellation path.
     */
    @NonNull
    public final i0_2 cancelledLiveData;

    public final void submitPendingApplications() {

        List<FileData> applications = (List<FileData>) pendingItemsLiveData.d();
        requireNonNull(applications);
        // Keeps files that have a uuid but no uri yet. Example: (uuid a1, uri null), (empty uuid,
        // uri null) and (uuid b2, uri set) leave only the first. If none remain, nothing is
        // launched.
        List<FileData> pendingApplications = applications.stream().filter(pItem -> (pItem.uuid.length() > 0) && (pItem.uri == null)).collect(Collectors.toList());

        if (pendingApplications.isEmpty()) {
            return;
        }
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendDispatcher(this, pendingApplications, null, 15), 3);
    }

    /**
     * Whether the photo list leads with the add-photo tile: photos are added while the application
     * can still be changed, that is while it is in progress. detailsLiveData must hold a value.
     */
    public final boolean isProfile() {
        // If detailsLiveData yields null, reading status throws NullPointerException.
        return ((Application2) detailsLiveData.d()).status == ru.zalvevel.corpapp.core.database.dao.applications.Application.Status.IN_PROGRESS;
    }

    /**
     * Subscribes to the first database query for {@link #appCode}.
     */
    public final void loadApplications() {
        k6.u_2 database = mApplicationsDao.database;
        AgreementAndResultQuery query = new AgreementAndResultQuery(appCode, mApplicationsDao, 0);
        Single applications = readOnce(database, query).subscribeOn(mObserveScheduler).observeOn(mSubscribeScheduler);
        // With RxJava's two-argument subscribe, the CallbackDispatcher wrapper receives the result
        // and the ForwardingCallback around DatabaseCallback(24) receives any error. The returned
        // Disposable goes into disposables.
        Disposable subscription = applications.subscribe(new CallbackDispatcher(29, new ApplicationDetailsCallback(this, 1)), new ForwardingCallback(0, new DatabaseCallback(24)));
        disposables.add(subscription);
    }

    /**
     * Subscribes to the second database query for {@link #appCode}.
     */
    public final void loadApplicationsList() {
        k6.u_2 database = mApplicationsDao.database;
        AgreementAndResultQuery query = new AgreementAndResultQuery(appCode, mApplicationsDao, 1);
        Single applications = readOnce(database, query).subscribeOn(mObserveScheduler).observeOn(mSubscribeScheduler);
        // Same shape as loadApplications, with ApplicationDetailsCallback kind 5 on success and
        // DatabaseCallback(26) on error.
        Disposable subscription = applications.subscribe(new ForwardingCallback(4, new ApplicationDetailsCallback(this, 5)), new ForwardingCallback(5, new DatabaseCallback(26)));
        disposables.add(subscription);
    }
    /**
     * Room's Rx bridge: the query runs once on a reader connection, outside a transaction, on the
     * database's query context.
     */
    private static Single readOnce(k6.u_2 database, AgreementAndResultQuery query) {
        return RxRoom.createSingle(database, true, false,
                (kotlin.jvm.functions.Function1<SQLiteConnection, Object>) connection -> query.invoke(t6.a_2.wrap(connection)));
    }

    /**
     * Observes the application's details in the DB.
     *
     * @param pCallback task to perform on success
     */
    public final void loadApplicationDetails(Function1 pCallback) {
        Single application = mApplicationsDao.observe(appCode).subscribeOn(mObserveScheduler).observeOn(mSubscribeScheduler);
        // pCallback is handed to StateDispatcher. The constructor passes an ApplicationDetailsCallback of
        // kind 0.
        CallbackObserver subscription = new CallbackObserver(1, new ForwardingCallback(6, new StateDispatcher(1, this, pCallback)), new ForwardingCallback(7, new DatabaseCallback(27)));
        // The same CallbackObserver is the SingleObserver here and the Disposable stored next;
        // errors reach DatabaseCallback(27).
        application.subscribe(subscription);
        disposables.add(subscription);
    }

    // True while the details' date is later than fifteen minutes ago.
    public final boolean isDetailsFresh() {
        LocalDateTime time = mCurrentDateWrapper.nowDateTime().minusMinutes(15L);
        Application2 details = (Application2) detailsLiveData.d();
        requireNonNull(details);
        // Example: at 10:00 the threshold is 9:45. A date of 9:50 compares greater and gives true;
        // a date of exactly 9:45 compares as 0 and gives false.
        return time.compareTo(details.date) < 0;
    }

    /**
     * Launches attaching a file to the current application.
     */
    public final void attachFile(String pFilePath, String pFileName) {

        requireParameter(pFileName, "fileName");

        // The file is tied to the uuid of the details held now, so details must have loaded before
        // this call.
        Application2 details = (Application2) detailsLiveData.d();
        requireNonNull(details);
        String applicationUuid = details.uuid;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new SuspendTask(this, applicationUuid, pFileName, pFilePath, null, 3), 3);
    }


}
