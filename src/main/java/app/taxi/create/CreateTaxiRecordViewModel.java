/*
 * Holds the state of the taxi record form across three steps, keeping each field in its own i0_2
 * holder and mirroring them into a TaxiDraft for storage. The constructor seeds destination WORK,
 * a false urgent flag, a date and time from the clock and the auto type that date implies, then
 * launches a coroutine with the draft. onNextClicked checks the current step, posts alertEvent
 * when a check fails, and otherwise advances step and signals routesNavigationEvent; on the last
 * step it launches the submit coroutine. Route and passenger edits replace their lists with
 * modified copies and call refresh, which launches a load coroutine.
 */
package app.taxi.create;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.b4_2;

import app.base.ui.BaseErrorHandler;
import app.contacts.EmployersRepository;
import app.contacts.SettingsCache;
import app.draberel.LayoutUtilsKt;
import app.di2.AppBase;
import app.employers.Employee;
import app.flow2.DialogData;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;
import app.lambda.TaxiDraft;
import app.lambda.TaxiPassenger;
import app.lambda.TaxiRepository;
import app.sheet.SaveStopsLambda;
import app.zalvevel.dispatch.ActionDispatcher;
import app.zalvevel.dispatch.CollectionUtils;
import app.storage.AppClock;
import app.taxi.sync.TaxiRecordSynchronizer;
import app.text2.StringUtils;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import converters.WorkTypeConverters;
import kotlin.Unit;
import coroutines.BlockingRunner;
import util.AppHelpers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import prefs.ContactsPrefs;
import prefs.UserStorage;
import ru.zalvevel.corpapp.core.model.taxi.TaxiAutoType;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi;
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiSzsResp;
import ru.zalvevel.slp.helper.StringResolver;
import support2.NullChecks;
import support3.UsersRepository;

public final class CreateTaxiRecordViewModel extends BaseErrorHandler {
    public final TaxiApi taxiApi;
    public final TaxiRepository taxiDao;
    public final UsersRepository userDao;
    public final ContactsPrefs employeesStorage;
    public final UserStorage userStorage;
    public final EmployersRepository employersRepository;
    public final SettingsCache settingsCache;
    public final TaxiRecordSynchronizer taxiRecordSynchronizer;
    public final AppClock currentDateWrapper;

    /**
     * A single draft object that saveDraft overwrites field by field; it starts with all six
     * values null.
     */
    public TaxiDraft draft;

    public final i0_2 destinationLiveData;

    public final i0_2 purposeLiveData;

    public final i0_2 vehicleNumberLiveData;

    public final i0_2 szsResultLiveData;

    public final i0_2 isUrgentLiveData;

    public final i0_2 dateTimeLiveData;

    public final i0_2 routesLiveData;

    public final i0_2 passengersLiveData;

    public final i0_2 passengersNavigationEvent;

    public final i0_2 autoTypeLiveData;

    /**
     * onNextClicked switches on its ordinal, so 0 is MAIN, 1 ROUTE and 2 PASSENGERS; reordering
     * the enum changes which checks run.
     */
    public ScreenStep step;

    public final i0_2 routesNavigationEvent;

    public final i0_2 passengerPickerEvent;

    public final i0_2 messageEvent;

    public final i0_2 finishEvent = new i0_2();

    public final i0_2 navigateBackEvent = new i0_2();

    /** The checks' alerts (onNextClicked): an event the activity shows once on the screen it came from. */
    public final i0_2 alertEvent = new i0_2();

    public CreateTaxiRecordViewModel(TaxiApi taxiApi, TaxiRepository taxiDao, UsersRepository userDao, ContactsPrefs employeesStorage, UserStorage userStorage, EmployersRepository employersRepository, SettingsCache settingsCache, TaxiRecordSynchronizer taxiRecordSynchronizer, AppClock currentDateWrapper) {
        NullChecks.checkNotNullParameter(taxiApi, "taxiApi");
        NullChecks.checkNotNullParameter(taxiDao, "taxiDao");
        NullChecks.checkNotNullParameter(userDao, "userDao");
        NullChecks.checkNotNullParameter(employeesStorage, "employeesStorage");
        NullChecks.checkNotNullParameter(userStorage, "userStorage");
        NullChecks.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        this.taxiApi = taxiApi;
        this.taxiDao = taxiDao;
        this.userDao = userDao;
        this.employeesStorage = employeesStorage;
        this.userStorage = userStorage;
        this.employersRepository = employersRepository;
        this.settingsCache = settingsCache;
        this.taxiRecordSynchronizer = taxiRecordSynchronizer;
        this.currentDateWrapper = currentDateWrapper;
        TaxiDraft taxiDraft = new TaxiDraft(null, null, null, null, null, null);
        this.draft = taxiDraft;
        i0_2 mutableLiveData = new i0_2(TaxiDestination.WORK);
        this.destinationLiveData = mutableLiveData;
        this.purposeLiveData = new i0_2();
        this.vehicleNumberLiveData = new i0_2();
        this.szsResultLiveData = new i0_2();
        this.isUrgentLiveData = new i0_2(Boolean.FALSE);
        // This value must exist before the auto type below, which is derived from it; checkNotNull
        // relies on defaultDateTime not giving null.
        i0_2 dateTimeData = new i0_2(TaxiDestination.WORK.defaultDateTime(currentDateWrapper.nowDateTime()));
        this.dateTimeLiveData = dateTimeData;
        this.routesLiveData = new i0_2();
        this.passengersLiveData = new i0_2();
        this.passengersNavigationEvent = new i0_2();
        TaxiAutoType.Companion companion = TaxiAutoType.Companion;
        Object dateTime = dateTimeData.getValue();
        NullChecks.checkNotNull(dateTime);
        this.autoTypeLiveData = new i0_2(companion.valueOfDatetime((LocalDateTime) dateTime));
        this.routesNavigationEvent = new i0_2();
        this.passengerPickerEvent = new i0_2();
        this.messageEvent = new i0_2();
        this.step = ScreenStep.MAIN;
        // Launched last, once every holder has been assigned.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new TaxiDraftCheckCoroutine(this, null), 3);
    }

    // A draft counts as default when it holds no more than the initial values and, at most, the current user as passenger.
    public static final boolean isDefaultDraft(CreateTaxiRecordViewModel viewModel, TaxiDraft taxiDraft) {
        String userId = viewModel.userStorage.getUserId();
        // A missing user id is replaced so that the sole-passenger comparison below still has a
        // string to compare.
        if (userId == null) {
            userId = "";
        }
        TaxiDestination destination = taxiDraft.destination;
        // Null counts the same as WORK, the constructor's default destination.
        if (destination != null && destination != TaxiDestination.WORK) {
            return false;
        }
        String vehicleNumber = taxiDraft.szNumber;
        if (vehicleNumber != null && !StringUtils.isBlank(vehicleNumber)) {
            return false;
        }
        String vehicleName = taxiDraft.szName;
        if (vehicleName != null && !StringUtils.isBlank(vehicleName)) {
            return false;
        }
        String purpose = taxiDraft.purpose;
        if (purpose != null && !StringUtils.isBlank(purpose)) {
            return false;
        }
        Boolean notGrouped = taxiDraft.notGrouped;
        // saveDraft copies the urgent flag into notGrouped, so only null or FALSE pass here.
        if (notGrouped != null && !notGrouped.equals(Boolean.FALSE)) {
            return false;
        }
        List routes = taxiDraft.item;
        if (routes != null && !routes.isEmpty()) {
            return false;
        }
        List records = taxiDraft.entity;
        // Reaching here means every other value is empty, so a draft with no passengers is
        // default.
        if (records == null || records.isEmpty()) {
            return true;
        }
        List singleRecords = taxiDraft.entity;
        // Example: one passenger whose uuid equals the user id gives true; two passengers, or one
        // other employee, give false.
        return singleRecords != null && singleRecords.size() == 1 && NullChecks.areEqual(((TaxiPassenger) CollectionUtils.first(singleRecords)).uuid, userId);
    }

    public static final Object saveDraft(CreateTaxiRecordViewModel viewModel, Continuation continuation) {
        TaxiDraft taxiDraft = viewModel.draft;
        taxiDraft.destination = (TaxiDestination) viewModel.destinationLiveData.getValue();
        String vehicleNumber = (String) viewModel.vehicleNumberLiveData.getValue();
        // Blank text is stored as null, which isDefaultDraft treats as empty.
        taxiDraft.szNumber = (vehicleNumber == null || StringUtils.isBlank(vehicleNumber)) ? null : vehicleNumber;
        TaxiSzsResp taxiSzsResp = (TaxiSzsResp) viewModel.szsResultLiveData.getValue();
        // szName comes from the lookup result, not the typed number, so it is null whenever
        // szsResultLiveData holds nothing.
        taxiDraft.szName = taxiSzsResp != null ? taxiSzsResp.getName() : null;
        String purpose = (String) viewModel.purposeLiveData.getValue();
        taxiDraft.purpose = (purpose == null || StringUtils.isBlank(purpose)) ? null : purpose;
        taxiDraft.notGrouped = (Boolean) viewModel.isUrgentLiveData.getValue();
        taxiDraft.datetime = (LocalDateTime) viewModel.dateTimeLiveData.getValue();
        List list = (List) viewModel.routesLiveData.getValue();
        List routes = null;
        if (list != null) {
            ArrayList filtered = new ArrayList();
            for (Object obj : list) {
                // Rows with blank addresses are dropped before saving; a null route list stays
                // null.
                if (true ^ StringUtils.isBlank(((TaxiRouteItem) obj).getAddress())) {
                    filtered.add(obj);
                }
            }
            routes = filtered;
        }
        taxiDraft.item = routes;
        List passengers = (List) viewModel.passengersLiveData.getValue();
        // Only the current user as sole passenger is not stored
        taxiDraft.entity = passengers == null
                || passengers.size() <= 1 && (passengers.size() != 1 || NullChecks.areEqual(((TaxiPassenger) passengers.get(0)).uuid, viewModel.userStorage.getUserId())) ? null
                : passengers;
        TaxiRepository taxiRepository = viewModel.taxiDao;
        // The save runs through the repository's database helper; if it suspends, the
        // COROUTINE_SUSPENDED marker is passed back to the caller, otherwise Unit is returned.
        Object result = AppHelpers.runDbWithContext(taxiRepository.database, new SaveStopsLambda(taxiRepository, taxiDraft, null, 7), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Saves the form as the draft on the view model's scope, as each form change asks. */
    public final void persistDraftAsync() {
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> saveDraft(this, (Continuation) continuation), 3);
    }

    public final void loadEmployees() {
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new TaxiRouteStepSwitcher(this, null, 0), 3);
    }

    public final void setPassenger(Employee employee, Integer position) {
        NullChecks.checkNotNullParameter(employee, "employee");
        String id = employee.getId();
        String name = employee.getName();
        // Falls back from the first private phone to the first business phone, then to an empty
        // string when there is neither.
        String phone = (String) CollectionUtils.firstOrNull(employee.getPrivatePhones());
        if (phone == null) {
            String businessPhone = (String) CollectionUtils.firstOrNull(employee.getBusinessPhones());
            phone = businessPhone == null ? "" : businessPhone;
        }
        i0_2 mutableLiveData = this.passengersLiveData;
        Object currentPassengers = mutableLiveData.getValue();
        NullChecks.checkNotNull(currentPassengers);
        // The position given here is provisional; the loop below renumbers every entry.
        TaxiPassenger taxiPassenger = new TaxiPassenger(0, id, name, phone, ((List) currentPassengers).size(), "");
        Object passengersToCopy = mutableLiveData.getValue();
        NullChecks.checkNotNull(passengersToCopy);
        ArrayList copy = CollectionUtils.toArrayList((Collection) passengersToCopy);
        // The employee's earlier entry is dropped, and the entry that was at position is then
        // replaced wherever it now sits.
        Object previous = position != null ? copy.get(position.intValue()) : null;
        CollectionUtils.removeAll(copy, new ActionDispatcher(18, employee));
        if (position != null) {
            int slot = copy.indexOf(previous);
            if (slot >= 0) {
                // Example: list [A, B, C], new employee D at position 2: previous is C, which
                // stays in the list, so slot 2 becomes D.
                copy.set(slot, taxiPassenger);
            } else {
                // Reached when the entry at position was the employee itself and was removed.
                // Example: [A, B, C], employee B at position 1 leaves [A, C]; the new B goes to
                // index min(1, 2) = 1.
                copy.add(Math.min(position.intValue(), copy.size()), taxiPassenger);
            }
        } else {
            copy.add(taxiPassenger);
        }
        Iterator it = copy.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which raises the index overflow error.
            if (index < 0) {
                WorkTypeConverters.throwIndexOverflow();
                throw null;
            }
            ((TaxiPassenger) next).position = index;
            index = nextIndex;
        }
        // A new list object replaces the old one, so observers are notified; refresh then starts
        // the load coroutine.
        mutableLiveData.setValue(copy);
        refresh();
    }

    public final void onNextClicked() {
        int ordinal = this.step.ordinal();
        // MAIN step: a non-blank purpose is required only when the destination is OTHER.
        if (ordinal == 0) {
            TaxiDestination taxiDestination = (TaxiDestination) this.destinationLiveData.getValue();
            if (taxiDestination == TaxiDestination.OTHER) {
                String purpose = (String) this.purposeLiveData.getValue();
                if (purpose == null || StringUtils.isBlank(purpose)) {
                    StringResolver resolver = AppBase.appHelper;
                    String title = b4_2.C().getString(ru.zalvevel.corpapp.R.string.attention);
                    this.alertEvent.j(new DialogData(b4_2.C().getString(ru.zalvevel.corpapp.R.string.taxi_no_purpose_error), title, 0, null, null, null, null, null, 1020));
                    return;
                }
            }
            // step changes before the navigation event is signalled.
            this.step = ScreenStep.ROUTE;
            LayoutUtilsKt.registerLifecycleHelper(this.routesNavigationEvent);
            return;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            // PASSENGERS step: no checks are made here; submission is handed to
            // TaxiRecordSubmitCoroutine.
            BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new TaxiRecordSubmitCoroutine(this, null), 3);
            return;
        }
        TaxiAutoType taxiAutoType = (TaxiAutoType) this.autoTypeLiveData.getValue();
        // ROUTE step: for TAXI, a number is needed unless a lookup result already exists.
        if (taxiAutoType == TaxiAutoType.TAXI) {
            if (this.szsResultLiveData.getValue() == null) {
                i0_2 mutableLiveData = this.vehicleNumberLiveData;
                String number = (String) mutableLiveData.getValue();
                // Fewer than 11 characters fails. Example: "12345" gives the wrong-number message,
                // while null or empty gives the no-number message.
                if ((number != null ? number : "").length() < 11) {
                    String enteredNumber = (String) mutableLiveData.getValue();
                    String message;
                    if (enteredNumber != null && enteredNumber.length() != 0) {
                        StringResolver resolver = AppBase.appHelper;
                        message = b4_2.C().getString(ru.zalvevel.corpapp.R.string.taxi_wrong_sz_error);
                    } else {
                        StringResolver resolver = AppBase.appHelper;
                        message = b4_2.C().getString(ru.zalvevel.corpapp.R.string.taxi_no_sz_error);
                    }
                    this.alertEvent.j(new DialogData(message, b4_2.C().getString(ru.zalvevel.corpapp.R.string.attention), 0, null, null, null, null, null, 1020));
                    return;
                }
            }
        }
        List list = (List) this.routesLiveData.getValue();
        NullChecks.checkNotNull(list);
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (true ^ StringUtils.isBlank(((TaxiRouteItem) obj).getAddress())) {
                arrayList.add(obj);
            }
        }
        // At least two non-blank addresses are needed: three rows with one blank pass, two rows
        // with one blank fail.
        if (arrayList.size() < 2) {
            StringResolver resolver = AppBase.appHelper;
            String title = b4_2.C().getString(ru.zalvevel.corpapp.R.string.attention);
            this.alertEvent.j(new DialogData(b4_2.C().getString(ru.zalvevel.corpapp.R.string.taxi_no_route_error), title, 0, null, null, null, null, null, 1020));
            return;
        }
        this.step = ScreenStep.PASSENGERS;
        LayoutUtilsKt.registerLifecycleHelper(this.routesNavigationEvent);
    }

    public final void updateRoute(TaxiRouteItem route) {
        i0_2 mutableLiveData = this.routesLiveData;
        Object currentRoutes = mutableLiveData.getValue();
        NullChecks.checkNotNull(currentRoutes);
        ArrayList copy = CollectionUtils.toArrayList((Collection) currentRoutes);
        // The route's position must already be an index in the list; set replaces an entry and
        // never adds one.
        copy.set(route.getPosition(), route);
        mutableLiveData.setValue(copy);
        refresh();
    }

    public final void refresh() {
        // Each call starts a new TaxiLoadCoroutine; earlier ones are not cancelled here.
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new TaxiLoadCoroutine(this, null, 4), 3);
    }

    /** The step of the creation screen that is shown: the record itself, its route, its passengers. */
    public enum ScreenStep {
        MAIN,
        ROUTE,
        PASSENGERS
    }
}
