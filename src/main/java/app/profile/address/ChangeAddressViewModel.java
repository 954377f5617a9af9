/*
 * Backs the change-address screen: it loads the user's profile, turns typed queries into address
 * suggestions and saves the chosen address. Suggestions, the selection, and the spinner and error
 * flags are exposed as LiveData that the fragment's observers read and write. The profile load and
 * the query stream are set up in the constructor and added to the inherited disposables.
 * saveAddress is called either from the save click handler or through onDataChanged with kind 1.
 */
package app.profile.address;

import io.reactivex.Observable;
import io.reactivex.Completable;
import io.reactivex.Single;
import app.draberel.LayoutUtilsKt;
import androidx.lifecycle.MutableLiveData;

import app.base.ui.BaseErrorHandler;

import birthdays.DelegatingCallback;
import callbacks.SharedHandler;

import util.ErrorFactory;


import java.util.concurrent.TimeUnit;

import ktcollections.BoundFunction;

import lambdas.CapturingLambda;


import observers.CallbackObserver;

import app.profile.Profile;
import app.profile.ProfileDao;
import app.profile.AppDatabase;

import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;


import rxchain.ChainedOperator;



import rxresults.MappedResult;

import rxstream.DebounceRelay;
import rxstream.ScheduledSource;


import subjects.EventSubject;

import support2.NullChecks;

public final class ChangeAddressViewModel extends BaseErrorHandler {
    /**
     * Null until the profile load delivers it. Until then, SaveAddressClickListener treats every
     * stored part as empty.
     */
    public Profile profile;
    public final AddressSearchSource addressSearch;
    public final AddressDependencies addressRepository;
    public final xh.m_2 subscribeScheduler;
    public final yh.e_2 observeScheduler;
    public String lastQuery;
    public final EventSubject queryRelay;
    /**
     * The suggestion the user picked. saveAddress requires it to be non-null, and its KLADR id
     * scopes later searches.
     */
    public final MutableLiveData selectedAddress;
    public final MutableLiveData suggestions;
    public final MutableLiveData loading;
    public final MutableLiveData searchError;
    public final MutableLiveData navigateBack;

    public ChangeAddressViewModel(AddressSearchSource addressSearchSource, ProfileDao profileDao, AddressDependencies addressDependencies, xh.m_2 ioScheduler, yh.e_2 scheduler) {
        NullChecks.checkNotNullParameter(profileDao, "profileDao");
        this.addressSearch = addressSearchSource;
        this.addressRepository = addressDependencies;
        this.subscribeScheduler = ioScheduler;
        this.observeScheduler = scheduler;
        this.lastQuery = "";
        this.queryRelay = new EventSubject();
        this.selectedAddress = new MutableLiveData();
        this.suggestions = new MutableLiveData();
        this.loading = new MutableLiveData();
        this.searchError = new MutableLiveData();
        this.navigateBack = new MutableLiveData();
        // The profile is read once as a Single, subscribed on ioScheduler and delivered on
        // scheduler, where ChangeAddressStateObserver kind 1 stores it.
        Single profileResult = ((AppDatabase) profileDao).observeProfile().toSingle().subscribeOn(ioScheduler).observeOn(scheduler);
        ChangeAddressStateObserver changeAddressStateObserver = new ChangeAddressStateObserver(this, 1);
        DelegatingCallback delegatingCallback = new DelegatingCallback(changeAddressStateObserver, 11);
        SharedHandler sharedHandler = new SharedHandler(6);
        DelegatingCallback delegatingCallback2 = new DelegatingCallback(sharedHandler, 12);
        // Failures of the profile load go to SharedHandler(6) instead of the profile setter, so
        // profile then stays null.
        CallbackObserver callbackObserver = new CallbackObserver(1, delegatingCallback, delegatingCallback2);
        profileResult.subscribe(callbackObserver);
        this.disposables.add(callbackObserver);
        // search queries are paced on the shared scheduler, then looked up in the background
        TimeUnit unit = TimeUnit.MILLISECONDS;
        xh.m_2 computation = ti.f.a;
        di.c_2.a(unit, "unit is null");
        di.c_2.a(computation, "scheduler is null");
        DebounceRelay debounceRelay = new DebounceRelay(this.queryRelay, computation);
        ChangeAddressStateObserver changeAddressStateObserver13 = new ChangeAddressStateObserver(this, 0);
        DelegatingCallback delegatingCallback13 = new DelegatingCallback(changeAddressStateObserver13, 13);
        // ChainedOperator feeds each paced query through ChangeAddressStateObserver kind 0, which
        // returns the search for that query with its error fallback.
        ChainedOperator chainedOperator = new ChainedOperator(1, debounceRelay, delegatingCallback13);
        // The lookups run on ioScheduler and their results arrive on scheduler, so kind 2 can call
        // setValue on suggestions and loading.
        Observable eventStream = new ScheduledSource(chainedOperator, ioScheduler, 2).observeOn(scheduler);
        ChangeAddressStateObserver changeAddressStateObserver14 = new ChangeAddressStateObserver(this, 2);
        DelegatingCallback delegatingCallback3 = new DelegatingCallback(changeAddressStateObserver14, 14);
        SharedHandler sharedHandler2 = new SharedHandler(7);
        DelegatingCallback delegatingCallback4 = new DelegatingCallback(sharedHandler2, 15);
        // Suggestion lists go to kind 2, and stream errors go to SharedHandler(7).
        fi.d_2 callbackPair = new fi.d_2(delegatingCallback3, delegatingCallback4);
        eventStream.subscribe(callbackPair);
        this.disposables.add(callbackPair);
    }

    @Override
    public final void onRequestSuccess(int requestId, Object data) {
        super.onRequestSuccess(requestId, data);
        // Request id 2 gets the same call on navigateBack that the back click in
        // SaveAddressClickListener makes.
        if (requestId == 2) {
            LayoutUtilsKt.registerLifecycleHelper(this.navigateBack);
        }
    }

    @Override
    public final void onDataChanged(int kind, Object data) {
        super.onDataChanged(kind, data);
        // Kind 1 saves the selected address; other kinds only reach the base handler.
        if (kind == 1) {
            saveAddress();
        }
    }

    public final void saveAddress() {
        Object value = this.selectedAddress.getValue();
        // Throws if nothing is selected. The click path checks for a selection before calling
        // this.
        NullChecks.checkNotNull(value);
        AddressesResp.Item item = (AddressesResp.Item) value;
        AddressDependencies addressDependencies = this.addressRepository;
        addressDependencies.getClass();
        Completable completionTask;
        // a fake user may not change the address
        if (addressDependencies.userStorage.hasMainUserId()) {
            // The save fails at once with an error built by ErrorFactory, and the chain below
            // routes it like any other failure.
            completionTask = Completable.error(ErrorFactory.create(499, 4, "Denied for fake user"));
        } else {
            // The employee contacts are fetched first and mapped by CapturingLambda, which holds
            // the selected item and the dependencies. BoundFunction then continues the chain with
            // the same dependencies.
            Single singleResult = EmployeesApiDefaults.getEmployeeContacts$default(addressDependencies.employeesApi, null, 1, null);
            CapturingLambda capturingLambda = new CapturingLambda(22, item, addressDependencies);
            DelegatingCallback delegatingCallback = new DelegatingCallback(capturingLambda, 6);
            singleResult.getClass();
            MappedResult mappedResult = new MappedResult(singleResult, delegatingCallback, 0);
            BoundFunction boundFunction = new BoundFunction(17, addressDependencies);
            DelegatingCallback delegatingCallback2 = new DelegatingCallback(boundFunction, 7);
            li.c_2 chainedCompletion = new li.c_2(mappedResult, delegatingCallback2, 2);
            completionTask = new gi.c_2(3, chainedCompletion);
        }
        // The work is subscribed on the subscribe scheduler, and the callbacks below are delivered
        // on the observe scheduler, so they can use setValue.
        Completable scheduledCompletion = completionTask.subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        ChangeAddressStateObserver changeAddressStateObserver = new ChangeAddressStateObserver(this, 3);
        DelegatingCallback delegatingCallback3 = new DelegatingCallback(changeAddressStateObserver, 16);
        // ChangeAddressStateObserver kind 3 receives the subscription's Disposable and raises
        // loadingState when the save starts.
        gi.m_2 peekingCompletion = new gi.m_2(scheduledCompletion, delegatingCallback3, di.c_2.c, di.c_2.b);
        AddressActionRunnable addressActionRunnable = new AddressActionRunnable(this, 2);
        // AddressActionRunnable kind 2, attached here, sets loadingState to false.
        Completable finallyCompletion = new gi.a_2(1, peekingCompletion, addressActionRunnable);
        ChangeAddressStateObserver changeAddressStateObserver2 = new ChangeAddressStateObserver(this, 4);
        // Errors are handed to ChangeAddressStateObserver kind 4, which calls handleError(th,
        // false, true).
        Completable resumedCompletion = finallyCompletion.onErrorResumeNext(new DelegatingCallback(changeAddressStateObserver2, 9));
        AddressActionRunnable addressActionRunnable2 = new AddressActionRunnable(this, 0);
        SharedHandler sharedHandler = new SharedHandler(5);
        DelegatingCallback delegatingCallback4 = new DelegatingCallback(sharedHandler, 10);
        // On completion, AddressActionRunnable kind 0 shows the success dialog; SharedHandler(5)
        // takes errors that still reach the observer.
        CallbackObserver callbackObserver = new CallbackObserver(0, delegatingCallback4, addressActionRunnable2);
        resumedCompletion.subscribe(callbackObserver);
        this.disposables.add(callbackObserver);
    }
}
