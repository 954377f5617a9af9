/*
 * Backs the profile screen: it holds the injected data sources and a set of live data holders, and
 * starts its loads as soon as it is built. The constructor requests the profile, requests vacation
 * data only for a known non-student, and launches two RequisitesCoroutine jobs, cases 1 and 3, in
 * the view model scope. Each Rx load runs on subscribeScheduler, hands results back on
 * observeScheduler, passes through ProfileStateObserver2 cases and a ProfileFlagResetter, and ends
 * in a CallbackObserver kept in disposables. showApiError swaps the generic error for a retry
 * dialog while requisites data is pending.
 */
package app.profile2;

import io.reactivex.Single;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import app.base.ui.BaseErrorHandler;

import ru.zalvevel.corpapp.feature.profile.PhoneRemover;

import app.di2.AppBase;

import app.events.MultiCaseFunction;

import app.incomingcall.CallbackDispatcher;

import app.preferences.PreferencesRepository;

import app.profile.ProfileDao;


import coroutines.BlockingRunner;

import app.flow2.DialogData;

import app.profile2.RequisitesCoroutine;

import java.util.Objects;

import observers.CallbackObserver;

import ru.zalvevel.corpapp.core.storage.items.CommonStorage;
import prefs.UserStorage;


import ru.zalvevel.corpapp.R;

import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;

import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesApi;

import ru.zalvevel.slp.helper.StringResolver;

import io.reactivex.Scheduler;


public final class ProfileViewModel extends BaseErrorHandler {
    public static final int NO_VALUE = 0;
    public String requisitesFileName;
    /**
     * A non-null value switches showApiError to the requisites retry dialog.
     */
    public byte[] requisitesData;
    public final Context context;
    public final EmployeesRepository entryPoint;
    public final PhoneRemover appTask;
    public final PreferencesRepository preferences;
    public final ProfileDao profileDao;
    public final CommonStorage commonStorage;
    public final UserStorage userStorage;
    public final UserApi userApi;
    public final VaccinesApi vaccinesApi;
    public final xh.m_2 subscribeScheduler;
    public final Scheduler observeScheduler;
    // What each holder carries (as its writers and ProfileFragment's observers read it):
    // employeeState the vacation days (Integer), vaccinesState the stored vaccines (List),
    // loadingState the root progress and addressesState the vacation progress (Boolean),
    // uploadState the profile's LoadState.
    public final i0_2 profileState;
    public final i0_2 requisitesState;
    public final i0_2 employeeState;
    public final i0_2 vaccinesState;
    /**
     * records is built by its field initializer, which runs before the constructor body; every
     * other holder is created in the constructor.
     */
    public final i0_2 records = new i0_2();
    public final i0_2 addressesState;
    public final i0_2 uploadState;
    public final i0_2 errorEvent;
    public final i0_2 refreshState;
    public final i0_2 loadingState;
    public final i0_2 successEvent;
    public final i0_2 messageEvent;

    public ProfileViewModel(Context context, EmployeesRepository entryPoint, PhoneRemover appTask,
            PreferencesRepository preferences, ProfileDao profileDao, CommonStorage commonStorage,
            UserStorage userStorage, UserApi userApi, VaccinesApi vaccinesApi,
            xh.m_2 subscribeScheduler, Scheduler observeScheduler) {
        super();
        this.context = context;
        this.entryPoint = entryPoint;
        this.appTask = appTask;
        this.preferences = preferences;
        this.profileDao = profileDao;
        this.commonStorage = commonStorage;
        this.userStorage = userStorage;
        this.userApi = userApi;
        this.vaccinesApi = vaccinesApi;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        profileState = new i0_2();
        requisitesState = new i0_2();
        employeeState = new i0_2();
        vaccinesState = new i0_2();
        addressesState = new i0_2();
        uploadState = new i0_2();
        errorEvent = new i0_2();
        refreshState = new i0_2();
        loadingState = new i0_2();
        successEvent = new i0_2();
        messageEvent = new i0_2();
        // The profile load starts before the employee check and the coroutine launches, so its
        // subscription is the first one added to disposables here.
        loadProfile();
        // Objects.equals treats a null getStudent() as not FALSE, so the employee load runs only
        // for a known non-student.
        if (Objects.equals(userStorage.getStudent(), Boolean.FALSE)) {
            loadEmployee();
        }
        // Both coroutines get this view model and differ only in their case number, 1 and 3.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new RequisitesCoroutine(this, null, 1), 3);
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new RequisitesCoroutine(this, null, 3), 3);
    }

    @Override
    public final void showApiError(int httpCode, String title, String body) {
        // While requisites are waiting to be uploaded, offer a retry dialog instead of the generic error
        if (requisitesData != null) {
            StringResolver helper = AppBase.appHelper;
            String errorTitle = b4_2.C().a(R.string.error);
            String message = b4_2.C().a(R.string.profile_requisites_upload_error);
            String retryText = b4_2.C().a(R.string.retry);
            String cancelText = b4_2.C().a(R.string.cancel);
            // The dialog carries the error title, the requisites upload message and the retry and
            // cancel labels, all read from string resources.
            DialogData dialog = new DialogData(message, errorTitle, 0, null, retryText, cancelText,
                    new ProfileResetAction(this, 0), new ProfileResetAction(this, 1), 300);
            // Retry and cancel are both ProfileResetAction; the int (0 or 1) selects which branch
            // it runs.
            updateState.h(dialog);
            // Returning here skips the parent handler, so the generic API error is not raised
            // alongside the dialog.
            return;
        }
        // Without pending requisites data the parent handles the error with the same code, title
        // and body.
        super.showApiError(httpCode, title, body);
    }

    /**
     * Runs the profile request on subscribeScheduler and delivers results on observeScheduler.
     * Each handler is a ProfileStateObserver2 told apart only by its int case (1, 2, 3).
     */
    public final void loadProfile() {
        // The profile request is not mapped; its value reaches the handlers as entryPoint returns
        // it.
        Single profileSingle = entryPoint.getProfile().subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        ProfileStateObserver2 subscribeConsumer = new ProfileStateObserver2(this, 1);
        CallbackDispatcher subscribeHandler = new CallbackDispatcher(7, subscribeConsumer);
        li.c_2 withSubscribeHandler = new li.c_2(profileSingle, subscribeHandler, 1);
        // The wrapping order fixes the chain: case 1, then ProfileFlagResetter case 0, then case
        // 2, with case 3 and error callback 19 at the observer.
        ProfileFlagResetter afterAction = new ProfileFlagResetter(this, 0);
        gi.o_2 withAfterAction = new gi.o_2(4, withSubscribeHandler, afterAction);
        ProfileStateObserver2 peekConsumer = new ProfileStateObserver2(this, 2);
        CallbackDispatcher peekHandler = new CallbackDispatcher(8, peekConsumer);
        Single pipeline = new li.c_2(withAfterAction, peekHandler, 0);
        ProfileStateObserver2 resultConsumer = new ProfileStateObserver2(this, 3);
        CallbackDispatcher resultHandler = new CallbackDispatcher(9, resultConsumer);
        MultiCaseFunction errorCallback = new MultiCaseFunction(19);
        CallbackDispatcher errorHandler = new CallbackDispatcher(10, errorCallback);
        CallbackObserver observer = new CallbackObserver(1, resultHandler, errorHandler);
        pipeline.subscribe(observer);
        // Adding the observer to disposables keeps it with the view model's other subscriptions.
        disposables.add(observer);
    }

    /**
     * Fetches vacation data from the employees API, maps it with callback case 17, then follows
     * the same wrapping as loadProfile with cases 6, 7 and 8, ProfileFlagResetter case 2 and error
     * callback 21.
     */
    public final void loadEmployee() {
        Single employeeSingle = EmployeesApiDefaults.getProfileVacation$default(entryPoint.employeesApi, null, 1, null);
        MultiCaseFunction mapCallback = new MultiCaseFunction(17);
        CallbackDispatcher mapper = new CallbackDispatcher(3, mapCallback);
        // Unlike loadProfile, a mapping step is added before subscribeOn and observeOn, so the
        // handlers receive the mapped value.
        Single mappedSingle = new li.d_2(employeeSingle, mapper, 1).subscribeOn(subscribeScheduler).observeOn(observeScheduler);
        ProfileStateObserver2 subscribeConsumer = new ProfileStateObserver2(this, 6);
        CallbackDispatcher subscribeHandler = new CallbackDispatcher(14, subscribeConsumer);
        li.c_2 withSubscribeHandler = new li.c_2(mappedSingle, subscribeHandler, 1);
        ProfileFlagResetter afterAction = new ProfileFlagResetter(this, 2);
        gi.o_2 withAfterAction = new gi.o_2(4, withSubscribeHandler, afterAction);
        ProfileStateObserver2 peekConsumer = new ProfileStateObserver2(this, 7);
        CallbackDispatcher peekHandler = new CallbackDispatcher(15, peekConsumer);
        Single pipeline = new li.c_2(withAfterAction, peekHandler, 0);
        ProfileStateObserver2 resultConsumer = new ProfileStateObserver2(this, 8);
        CallbackDispatcher resultHandler = new CallbackDispatcher(16, resultConsumer);
        MultiCaseFunction errorCallback = new MultiCaseFunction(21);
        CallbackDispatcher errorHandler = new CallbackDispatcher(4, errorCallback);
        CallbackObserver observer = new CallbackObserver(1, resultHandler, errorHandler);
        pipeline.subscribe(observer);
        disposables.add(observer);
    }
}
