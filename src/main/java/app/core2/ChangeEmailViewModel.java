/*
 * Holds the state of the e-mail change screen and sends the change. The constructor starts a read
 * of the stored profile, and ProfileEmailHandler writes its result into currentEmail and
 * currentEmailData. The click listener calls submitEmailChange after validation. That method
 * builds one request, wraps it with handlers that switch loadingState on and off and pass failures
 * to handleError, and ends with SaveEmailRunnable showing the saved message. Both subscriptions
 * are added to disposables.
 */
package app.core2;

import equipment.ConsumerAdapter;

import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;
import app.coroutines.DispatchingLambda;
import app.coroutines.IndexedLambda;
import app.profile.AppDatabase;
import app.profile.ProfileDao;
import app.shared.ComponentHolder;

import di.c_2;

import util.ErrorFactory;

import observers.CallbackObserver;

import gi.a_2;
import gi.m_2;
import gi.k_2;

import prefs.UserStorage;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Scheduler;

import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;

import yh.e_2;

public final class ChangeEmailViewModel extends BaseErrorHandler {
    /**
     * Address from the profile. It is null until the profile read succeeds, and
     * ChangeEmailClickListener treats null as no address to confirm against.
     */
    public String currentEmail;
    /**
     * Latest text of the input. FieldTextWatcher action 0 writes it only when it differs from the
     * stored value.
     */
    public String newEmail;
    public final ComponentHolder repository;
    public final Scheduler mainScheduler;
    public final e_2 ioScheduler;
    public final MutableLiveData currentEmailData;
    /**
     * Error text for the field. Null means no error, and EmailFieldConsumer hides the error view
     * when it receives null.
     */
    public final MutableLiveData emailErrorData;
    public final MutableLiveData savedEventData;

    public ChangeEmailViewModel(ProfileDao profileDao, ComponentHolder repository, Scheduler mainScheduler, e_2 ioScheduler) {
        super();
        this.repository = repository;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.currentEmailData = new MutableLiveData();
        this.emailErrorData = new MutableLiveData(null);
        this.savedEventData = new MutableLiveData();
        // The profile stream is turned into a Single, which delivers one value or an error rather
        // than following later changes.
        Single profileStream = ((AppDatabase) profileDao).observeProfile().toSingle().subscribeOn(mainScheduler).observeOn(ioScheduler);
        ProfileEmailHandler profileHandler = new ProfileEmailHandler(this, 0);
        ConsumerAdapter onProfile = new ConsumerAdapter(18, profileHandler);
        IndexedLambda errorLambda = new IndexedLambda(23);
        ConsumerAdapter onError = new ConsumerAdapter(19, errorLambda);
        // The observer is built from a consumer wrapping ProfileEmailHandler action 0 and a
        // consumer wrapping IndexedLambda 23.
        CallbackObserver observer = new CallbackObserver(1, onProfile, onError);
        profileStream.subscribe(observer);
        disposables.add(observer);
    }

    public final void submitEmailChange() {
        // The address is read once here, so edits made while the request runs don't change what
        // gets sent.
        String email = this.newEmail;
        ComponentHolder componentHolder = this.repository;
        xh.a_2 request;
        // When the storage reports hasMainUserId, no contacts call is built. The request is made
        // from an ErrorFactory error with code 499 and the "Denied for fake user" text, and it
        // then passes through the same handlers below.
        if (((UserStorage) componentHolder.tertiary).hasMainUserId()) {
            request = xh.a_2.g(ErrorFactory.create(499, 4, "Denied for fake user"));
        } else {
            // Otherwise the employee contacts are fetched, a DispatchingLambda holding the address
            // and the holder is applied to them, and a Completable running SwitchingRunnable with
            // the same address is chained after.
            Single employeeContacts = EmployeesApiDefaults.getEmployeeContacts$default((EmployeesApi) componentHolder.primary, null, 1, null);
            DispatchingLambda updateLambda = new DispatchingLambda(6, email, componentHolder);
            ConsumerAdapter updateAdapter = new ConsumerAdapter(22, updateLambda);
            request = new a_2(6, employeeContacts, updateAdapter).a(Completable.fromAction(new SwitchingRunnable(0, componentHolder, email)));
        }
        k_2 scheduled = request.l(this.mainScheduler).i(this.ioScheduler);
        // ProfileEmailHandler action 1 takes the subscription's Disposable and sets loadingState
        // to TRUE. SaveEmailRunnable action 1 below sets it back to FALSE.
        ProfileEmailHandler startHandler = new ProfileEmailHandler(this, 1);
        ConsumerAdapter onStart = new ConsumerAdapter(20, startHandler);
        m_2 peekOperation = new m_2(scheduled, onStart, c_2.c, c_2.b);
        SaveEmailRunnable finishAction = new SaveEmailRunnable(this, 1);
        xh.a_2 withFinish = new a_2(1, peekOperation, finishAction);
        // Failures go to ProfileEmailHandler action 2, which passes them to handleError.
        ProfileEmailHandler errorHandler = new ProfileEmailHandler(this, 2);
        xh.a_2 withErrorHandler = withFinish.f(new ConsumerAdapter(21, errorHandler));
        SaveEmailRunnable saveEmailRunnable = new SaveEmailRunnable(this, 0);
        IndexedLambda errorLambda = new IndexedLambda(22);
        ConsumerAdapter onError = new ConsumerAdapter(17, errorLambda);
        // SaveEmailRunnable action 0 is the completion action of the final observer and shows the
        // saved-message alert.
        CallbackObserver observer = new CallbackObserver(0, onError, saveEmailRunnable);
        withErrorHandler.subscribe(observer);
        disposables.add(observer);
    }
}
