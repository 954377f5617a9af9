/*
 * Routes text edits from many search and input fields to their screens through a single
 * TextWatcher whose integer kind picks the branch. The constructor stores kind plus two
 * screen-specific objects, which afterTextChanged casts to the fragment, binding or view that
 * branch expects. Most branches turn the text into a query, push it into the screen's view model
 * only when it differs from the stored one, start a reload or filter, then show or hide a clear
 * icon. beforeTextChanged and onTextChanged do nothing, so all work runs once the edit is applied;
 * only the fake user branch keeps state across calls, in pendingFakeUserSearch.
 */
package app.birthdays.selection;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import equipment.DelegatingConsumer;
import app.adapters.ViewModelCallback;
import app.applications.SyncCoroutine;
import app.bindings.ScreenBinding;
import app.coroutines.IndexedLambda;
import lambdas.CapturingLambda;
import app.draberel.LayoutUtilsKt;
import app.coroutines2.ParticipantsSelectionViewModel;
import employee.selection.EmployeeSelectionViewModel;
import app.employeelist.ui.NorleTiaListViewModel;
import equipment2.SelectItemsViewModel;
import app.equipment2.EquipmentViewModel;
import app.factory.DefaultValueCallable;
import app.factory.EmployersSearchViewModel;
import app.fakeuser.EmployeeQueryCallback;
import app.fakeuser.FakeUserSelectionViewModel;
import app.fakeuser.FakeUserViewModelCallback;
import logging.LogProvider;
import logging.Logger;
import ru.tinkoff.decoro.Mask;
import app.meeting3.RoomsViewModel;
import binding.PlaceSelectionBinding;
import app.movement.ui.EquipmentMovementViewModel;
import app.replay.ui.EmployeeSearchFragment;
import app.replay.ui.EmployeeSearchViewModel;
import app.replay.ui.FilteredListLoader;
import app.contacts.EmployeeDaos;
import ru.zalvevel.corpapp.databinding.MeetingFragmentRoomsBinding;
import bindings.StopBinding;
import app.text.AuthState;
import app.text.PlateType;
import app.textwatch.ComposingTextWatcher;
import app.viewholder.ComponentHolder;
import app.data.FragmentRouteSelectionBinding;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import leave.kpp.KppSelectionViewModel;

import prefs.UserStorage;

import ru.zalvevel.corpapp.feature.applications.create_leave_company.kpp_selection.SelectLeaveCompanyKppFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;
import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.SelectTargetFragment;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;
import ru.zalvevel.corpapp.feature.wh_employee.list.NorleTiaListFragment;

import wj.a0_2;
import wj.k1_2;

public final class InputTextWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged. A value with no case of its own there falls to the
     * default KPP branch, so kind must match how first and second were built.
     */
    public final int kind;
    /**
     * first and second have no fixed type, and each branch casts them. Usually first is a fragment
     * and second its binding, but kind 5 expects an AuthState and an EditText, kind 8 a rooms
     * binding then the fragment, and kind 14 a TextView then the movement fragment. A wrong
     * pairing fails with ClassCastException only on the first text change.
     */
    public final Object first;
    public final Object second;
    /**
     * Written and read only by kind 4. It holds the object built for the last fake user search so
     * the next edit can hand it to pi.d_2.a before starting another. It is null when the last edit
     * was below the search threshold.
     */
    private Object pendingFakeUserSearch;

    public InputTextWatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Empty text change hooks.
    private final void beforeBirthdaysQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onBirthdaysQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeGroupQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onGroupQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeEmployersQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onEmployersQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeEmployeeQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onEmployeeQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeFakeUserQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onFakeUserQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforePlateNumberChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onPlateNumberChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeParticipantsQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onParticipantsQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeReceiversQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onReceiversQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeRoomsQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onRoomsQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeReviewTextChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onReviewTextChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeItemsQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onItemsQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeTargetQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onTargetQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeNorleTiaQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onNorleTiaQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeMovementQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onMovementQueryChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeRejectReasonChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onRejectReasonChanged(int start, int before, int count, CharSequence text) {
    }

    private final void beforeKppQueryChanged(int start, int count, int after, CharSequence text) {
    }

    private final void onKppQueryChanged(int start, int before, int count, CharSequence text) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Each case returns right after its work, so branches never fall through. Several branches
        // use String.valueOf(editable), which turns a null Editable into the text "null", while
        // others map null to an empty string first.
        switch (this.kind) {
            case 0:
                // Birthdays screen: first is the fragment and second the route selection binding.
                // Its clearIcon gets 4 (View.INVISIBLE) for null or blank text and 0
                // (View.VISIBLE) otherwise, so typing only spaces keeps it hidden but still holds
                // its space.
                BirthdaysSelectionViewModel birthdaysViewModel = ((BirthdaysSelectionFragment) this.first).getBirthdaysViewModel();
                String birthdaysQuery = String.valueOf(editable);
                i0_2 birthdaysQueryLiveData = birthdaysViewModel.searchQuery;
                // Only a changed query is stored. A reload runs only at two or more characters or
                // on a cleared query, so a one-character query is saved but leaves the shown list
                // untouched.
                if (!Intrinsics.areEqual(birthdaysQueryLiveData.d(), birthdaysQuery)) {
                    birthdaysQueryLiveData.j(birthdaysQuery);
                    if (birthdaysQuery.length() >= 2 || birthdaysQuery.isEmpty()) {
                        birthdaysViewModel.reload();
                    }
                }
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility((editable == null || StringsKt.isBlank(editable)) ? 4 : 0);
                return;
            // Kind 1 (a group search screen; no caller builds it) waits in InputTextWatcher.2.java.
            case 2:
                // Employer group search: logs the raw, untrimmed text under the fragment's tag
                // before building a new search.
                Logger logger = LogProvider.INSTANCE;
                EmployersSearchFragment employersSearchFragment = (EmployersSearchFragment) this.first;
                logger.tag(employersSearchFragment.tag);
                logger.debug("query text changed: " + editable);
                EmployersSearchViewModel employersViewModel = employersSearchFragment.getSearchViewModel();
                String employersQuery = String.valueOf(editable);
                // The object left in the view model's dialog field by the last edit goes to
                // pi.d_2.a first. The new one replaces it at the end, so dialog only ever holds
                // the latest one.
                Object previousSubscription = employersViewModel.dialog;
                if (previousSubscription != null) {
                    pi.d_2.a(previousSubscription);
                }
                EmployeeDaos repository = employersViewModel.repository;
                // The query is trimmed before use. "  ab " searches the group DAO for "ab", while
                // "   " trims to empty and takes the DefaultValueCallable(0) source with no DAO
                // call. DAO results pass through a CapturingLambda that also receives the
                // repository and the trimmed query.
                String trimmedEmployersQuery = StringsKt.trim(employersQuery).toString();
                xh.c_2 employersSource;
                if (trimmedEmployersQuery.length() > 0) {
                    xh.c_2 foundEmployers = xh.c_2.of(repository.employeeGroupDao.searchEmployerGroups(trimmedEmployersQuery));
                    CapturingLambda resultMapper = new CapturingLambda(12, repository, trimmedEmployersQuery);
                    DelegatingConsumer resultAdapter = new DelegatingConsumer(8, resultMapper);
                    employersSource = new hi.d_2(foundEmployers, resultAdapter, 1);
                } else {
                    employersSource = new hi.k_2(new DefaultValueCallable(0));
                }
                // workScheduler and then uiScheduler are applied to the chosen source, and the
                // result is handed to an object built from the adapters around
                // ViewModelCallback(2, view model) and IndexedLambda(18).
                xh.c_2 scheduledEmployers = employersSource.g(employersViewModel.workScheduler).d(employersViewModel.uiScheduler);
                ViewModelCallback employersCallback = new ViewModelCallback(2, employersViewModel);
                DelegatingConsumer employersSuccessAdapter = new DelegatingConsumer(9, employersCallback);
                IndexedLambda employersErrorLambda = new IndexedLambda(18);
                DelegatingConsumer employersErrorAdapter = new DelegatingConsumer(10, employersErrorLambda);
                oi.d_2 employersSubscription = new oi.d_2(employersSuccessAdapter, employersErrorAdapter);
                scheduledEmployers.e(employersSubscription);
                employersViewModel.dialog = employersSubscription;
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility((editable == null || StringsKt.isBlank(editable)) ? 4 : 0);
                return;
            case 3:
                EmployeeSearchViewModel employeeSearchViewModel = (EmployeeSearchViewModel) ((EmployeeSearchFragment) this.first).viewModelLazy.getValue();
                String employeeQuery = String.valueOf(editable);
                // A search starts only at three or more characters, counted untrimmed, so "ab "
                // qualifies. Shorter text stores xi.s.a in searchResults instead of loading.
                if (employeeQuery.length() >= 3) {
                    UserStorage userStorage = employeeSearchViewModel.userStorage;
                    // The first id falls back to getUserId when getMainUserId returns null. The
                    // second id is getUserId only when hasMainUserId is true and null otherwise,
                    // so a user with no main account is passed as (own id, null).
                    String mainUserId = userStorage.getMainUserId();
                    if (mainUserId == null) {
                        mainUserId = userStorage.getUserId();
                    }
                    String actingUserId = userStorage.hasMainUserId() ? userStorage.getUserId() : null;
                    a0_2.x(ViewModelKt.getViewModelScope(employeeSearchViewModel), null, null, new FilteredListLoader(employeeSearchViewModel, employeeQuery, mainUserId, actingUserId, null, 1), 3);
                } else {
                    employeeSearchViewModel.searchResults.j(xi.s.a);
                }
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility((editable == null || StringsKt.isBlank(editable)) ? 4 : 0);
                return;
            case 4:
                FakeUserSelectionViewModel fakeUserViewModel = ((FakeUserSelectionFragment) this.first).getViewModel();
                String fakeUserQuery = String.valueOf(editable);
                // Runs on every edit, even one that ends below the threshold: the object from the
                // previous search goes to pi.d_2.a and the field is cleared before anything else.
                if (this.pendingFakeUserSearch != null) {
                    pi.d_2.a(this.pendingFakeUserSearch);
                    this.pendingFakeUserSearch = null;
                }
                // Uses the same three-character threshold and the same choice of the two ids as
                // the employee search kind.
                if (fakeUserQuery.length() >= 3) {
                    UserStorage fakeUserStorage = fakeUserViewModel.userStorage;
                    String fakeMainUserId = fakeUserStorage.getMainUserId();
                    if (fakeMainUserId == null) {
                        fakeMainUserId = fakeUserStorage.getUserId();
                    }
                    String fakeActingUserId = fakeUserStorage.hasMainUserId() ? fakeUserStorage.getUserId() : null;
                    // DAO matches run through EmployeeQueryCallback with both ids, then
                    // syncScheduler and eventLogger are applied in that order. The resulting
                    // object goes into both the view model's disposables and
                    // pendingFakeUserSearch, so the next edit finds it.
                    io.reactivex.Flowable foundUsers = fakeUserViewModel.employeeDao.searchEmployers(fakeUserQuery);
                    EmployeeQueryCallback queryCallback = new EmployeeQueryCallback(fakeMainUserId, fakeActingUserId, 0);
                    DelegatingConsumer queryAdapter = new DelegatingConsumer(12, queryCallback);
                    xh.c_2 scheduledUsers = new hi.d_2(foundUsers, queryAdapter, 1).g(fakeUserViewModel.syncScheduler).d(fakeUserViewModel.eventLogger);
                    FakeUserViewModelCallback fakeUserCallback = new FakeUserViewModelCallback(fakeUserViewModel, 1);
                    DelegatingConsumer fakeUserSuccessAdapter = new DelegatingConsumer(13, fakeUserCallback);
                    IndexedLambda fakeUserErrorLambda = new IndexedLambda(23);
                    DelegatingConsumer fakeUserErrorAdapter = new DelegatingConsumer(14, fakeUserErrorLambda);
                    oi.d_2 fakeUserSubscription = new oi.d_2(fakeUserSuccessAdapter, fakeUserErrorAdapter);
                    scheduledUsers.e(fakeUserSubscription);
                    fakeUserViewModel.disposables.add(fakeUserSubscription);
                    this.pendingFakeUserSearch = fakeUserSubscription;
                } else {
                    // Below three characters, no search runs and the employee list state is set to
                    // xi.s.a.
                    fakeUserViewModel.employeesState.setValue(xi.s.a);
                }
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility((editable == null || StringsKt.isBlank(editable)) ? 4 : 0);
                return;
            case 5:
                // Switches the plate mask by the first character: a digit selects moto, a letter selects car.
                EditText editText = (EditText) this.second;
                AuthState authState = (AuthState) this.first;
                ComposingTextWatcher composingTextWatcher = (ComposingTextWatcher) authState.composingWatcher;
                String plateText = editable != null ? editable.toString() : null;
                if (plateText == null) {
                    plateText = "";
                }
                ((kotlin.jvm.functions.Function1) authState.textHandler).invoke(plateText);
                if (plateText.length() != 0) {
                    CharSequence trimmedPlate = StringsKt.trim(plateText);
                    // Masks change only when the trimmed text is exactly one character, so later
                    // characters keep the mask chosen by the first one. Example: typing "7" while
                    // the type is CAR sets MOTO, applies the moto mask and rewrites the field as
                    // "7". That setText fires this method again, but MOTO already matches, so
                    // nothing changes.
                    if (trimmedPlate.length() == 1) {
                        char[] charArray = trimmedPlate.toString().toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                        char firstChar = charArray[0];
                        if (Character.isDigit(firstChar)) {
                            PlateType motoType = PlateType.MOTO;
                            if (authState.plateType != motoType) {
                                // suppressNext is raised before the mask swap, so a following pass
                                // with empty text only lowers the flag instead of reverting to the
                                // SINGLE mask.
                                authState.suppressNext = true;
                                authState.plateType = motoType;
                                Object motoMask = ((kotlin.Lazy) authState.motoLazy).getValue();
                                Intrinsics.checkNotNullExpressionValue(motoMask, "getValue(...)");
                                composingTextWatcher.initial = (Mask) motoMask;
                                composingTextWatcher.reapplyText();
                                editText.setText(String.valueOf(firstChar));
                                return;
                            }
                        }
                        // Only the digit path returns early. A digit whose type is already MOTO
                        // also reaches this check but fails isLetter, so nothing changes.
                        if (Character.isLetter(firstChar)) {
                            PlateType carType = PlateType.CAR;
                            if (authState.plateType != carType) {
                                authState.suppressNext = true;
                                authState.plateType = carType;
                                Object carMask = ((kotlin.Lazy) authState.carLazy).getValue();
                                Intrinsics.checkNotNullExpressionValue(carMask, "getValue(...)");
                                composingTextWatcher.initial = (Mask) carMask;
                                composingTextWatcher.reapplyText();
                                editText.setText(String.valueOf(firstChar));
                            }
                        }
                    }
                } else if (authState.suppressNext) {
                    authState.suppressNext = false;
                } else {
                    // Empty text with no pending suppression switches to the SINGLE mask. The type
                    // check keeps repeated empty edits from reapplying it.
                    PlateType currentType = (PlateType) authState.plateType;
                    PlateType singleType = PlateType.SINGLE;
                    if (currentType != singleType) {
                        Object singleMask = ((kotlin.Lazy) authState.singleLazy).getValue();
                        Intrinsics.checkNotNullExpressionValue(singleMask, "getValue(...)");
                        composingTextWatcher.initial = (Mask) singleMask;
                        composingTextWatcher.reapplyText();
                        authState.plateType = singleType;
                    }
                }
                return;
            case 6:
                ParticipantsSelectionViewModel participantsViewModel = ((ParticipantsSelectionFragment) this.first).getSelectionViewModel();
                String participantsQuery = String.valueOf(editable);
                // Participants search has no length threshold, so any change, even one character
                // or a cleared field, starts a load.
                if (!Intrinsics.areEqual(participantsViewModel.searchQuery, participantsQuery)) {
                    participantsViewModel.searchQuery = participantsQuery;
                    // The previous loadJob, if any, is passed to b(null) before a new
                    // SyncCoroutine job is started and stored, so loadJob refers to the latest
                    // load. registerLifecycleHelper then runs on eventsLiveData after each change.
                    k1_2 job = participantsViewModel.loadJob;
                    if (job != null) {
                        job.b(null);
                    }
                    participantsViewModel.loadJob = a0_2.x(ViewModelKt.getViewModelScope(participantsViewModel), null, null, new SyncCoroutine(participantsViewModel, true, null), 3);
                    LayoutUtilsKt.registerLifecycleHelper(participantsViewModel.eventsLiveData);
                }
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility((editable == null || StringsKt.isBlank(editable)) ? 4 : 0);
                return;
            case 7:
                // Greeting card receivers: first is the fragment and second the route selection
                // binding whose clearIcon follows the blank-text rule.
                EmployeeSelectionViewModel receiversViewModel = ((ReceiversSelectionFragment) this.first).getReceiversViewModel();
                String receiversQuery = String.valueOf(editable);
                i0_2 receiversSearchText = receiversViewModel.searchText;
                if (!Intrinsics.areEqual(receiversSearchText.d(), receiversQuery)) {
                    receiversSearchText.j(receiversQuery);
                    // Same rule as kind 0: store on change, refresh only at two or more
                    // characters or on a cleared query.
                    if (receiversQuery.length() >= 2 || receiversQuery.isEmpty()) {
                        receiversViewModel.refreshList();
                    }
                }
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility((editable == null || StringsKt.isBlank(editable)) ? 4 : 0);
                return;
            case 8:
                // Rooms reverses the usual order: first is the rooms binding and second the
                // fragment. A null Editable becomes an empty string.
                String roomsQuery = editable != null ? editable.toString() : null;
                if (roomsQuery == null) {
                    roomsQuery = "";
                }
                ((ImageView) ((MeetingFragmentRoomsBinding) this.first).ivClearSearch).setVisibility(roomsQuery.length() > 0 ? 0 : 8);
                // The clear icon is 8 (View.GONE) only for an empty query, so even spaces show it.
                // newRoomName changes and rebuildItems runs only when the text differs from the
                // stored name.
                RoomsViewModel roomsViewModel = ((RoomsFragment) this.second).getViewModel();
                if (!Intrinsics.areEqual(roomsViewModel.newRoomName, roomsQuery)) {
                    roomsViewModel.newRoomName = roomsQuery;
                    roomsViewModel.rebuildItems();
                }
                return;
            case 9:
                String reviewText = editable != null ? editable.toString() : null;
                if (reviewText == null) {
                    reviewText = "";
                }
                // The secondary button is enabled only when the trimmed text has at least 10
                // characters. "  great!  " trims to 6 and stays disabled, while "good service"
                // (12) enables it.
                androidx.lifecycle.MutableLiveData reviewTextLiveData = ((ReviewsFragment) this.first).getReviewsViewModel().getText();
                // setValue runs only for a new value, so observers are not notified again for the
                // same text.
                if (!Intrinsics.areEqual(reviewTextLiveData.getValue(), reviewText)) {
                    reviewTextLiveData.setValue(reviewText);
                }
                ((ScreenBinding) this.second).secondaryButton.setEnabled(StringsKt.trim(reviewText).toString().length() >= 10);
                return;
            case 10:
                String itemsQuery = editable != null ? editable.toString() : null;
                if (itemsQuery == null) {
                    itemsQuery = "";
                }
                // Items search stores the query and runs updateVisibleItems only on change. The
                // ComponentHolder's fifth view is INVISIBLE only for an empty string, so a blank
                // query still shows it.
                SelectItemsViewModel selectItemsViewModel = ((SelectItemsFragment) this.first).getViewModel();
                if (!Intrinsics.areEqual(selectItemsViewModel.getSearchQuery(), itemsQuery)) {
                    selectItemsViewModel.setSearchQuery(itemsQuery);
                    selectItemsViewModel.updateVisibleItems();
                }
                ((ImageView) ((ComponentHolder) this.second).fifth).setVisibility(itemsQuery.length() == 0 ? 4 : 0);
                return;
            case 11:
                EquipmentViewModel equipmentViewModel = ((SelectTargetFragment) this.first).getViewModel();
                String targetQuery = String.valueOf(editable);
                i0_2 targetQueryLiveData = equipmentViewModel.searchQuery;
                // The query is stored only when it changed, but search() below runs on every
                // callback, even with identical text.
                if (!Intrinsics.areEqual(targetQueryLiveData.d(), targetQuery)) {
                    targetQueryLiveData.j(targetQuery);
                }
                equipmentViewModel.search();
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility((editable == null || StringsKt.isBlank(editable)) ? 4 : 0);
                return;
            case 12:
                // Logs every edit under the NorleTiaListView tag before filtering.
                Logger norleTiaLogger = LogProvider.INSTANCE;
                norleTiaLogger.tag("NorleTiaListView");
                norleTiaLogger.debug("searchText=" + ((Object) editable));
                NorleTiaListViewModel norleTiaListViewModel = ((NorleTiaListFragment) this.first).getEmployeeListViewModel();
                String norleTiaQuery = String.valueOf(editable);
                // String.equals treats a null stored searchQuery as different, so the first edit
                // always filters. The cancel icon is GONE only for null or empty text.
                if (!norleTiaQuery.equals(norleTiaListViewModel.searchQuery)) {
                    norleTiaListViewModel.searchQuery = norleTiaQuery;
                    norleTiaListViewModel.updateFilteredList();
                    LayoutUtilsKt.registerLifecycleHelper(norleTiaListViewModel.messages);
                }
                ((ImageView) ((StopBinding) this.second).searchCancelIcon).setVisibility((editable == null || editable.length() == 0) ? 8 : 0);
                return;
            case 13:
                String movementQuery = editable != null ? editable.toString() : null;
                if (movementQuery == null) {
                    movementQuery = "";
                }
                MovementFragment movementFragment = (MovementFragment) this.first;
                DateTimeFormatter movementDateFormatter = MovementFragment.dateFormatter;
                EquipmentMovementViewModel movementViewModel = movementFragment.getViewModel();
                // The movement query and updateItems change only with the text. ivCancel is
                // INVISIBLE for an empty query.
                if (!movementQuery.equals(movementViewModel.query)) {
                    movementViewModel.query = movementQuery;
                    movementViewModel.updateItems();
                }
                ((ImageView) ((PlaceSelectionBinding) this.second).ivCancel).setVisibility(movementQuery.length() == 0 ? 4 : 0);
                return;
            case 14:
                // Reject reason: first is a TextView, enabled only while the reason has a
                // non-blank character. The reason is written to the view model on every edit,
                // blank or not, with no change check.
                String rejectReason = editable != null ? editable.toString() : null;
                if (rejectReason == null) {
                    rejectReason = "";
                }
                ((TextView) this.first).setEnabled(!StringsKt.isBlank(rejectReason));
                MovementFragment rejectMovementFragment = (MovementFragment) this.second;
                DateTimeFormatter rejectDateFormatter = MovementFragment.dateFormatter;
                rejectMovementFragment.getViewModel().rejectReason = rejectReason;
                return;
            default:
                // Every kind without a case above runs this KPP filter branch. The query and
                // filterKpps change only with the text, and the clear icon is GONE for an empty
                // string but shown for spaces.
                String kppQuery = editable != null ? editable.toString() : null;
                if (kppQuery == null) {
                    kppQuery = "";
                }
                KppSelectionViewModel kppSelectionViewModel = (KppSelectionViewModel) ((SelectLeaveCompanyKppFragment) this.first).viewModel.getValue();
                if (!Intrinsics.areEqual(kppSelectionViewModel.query, kppQuery)) {
                    kppSelectionViewModel.query = kppQuery;
                    kppSelectionViewModel.filterKpps();
                }
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility(kppQuery.length() > 0 ? 0 : 8);
                return;
        }
    }

    /**
     * No kind does anything before the change; every branch returns at once.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            default:
                return;
        }
    }

    /**
     * Also does nothing for every kind, so the kind-specific work happens only in
     * afterTextChanged, once the Editable holds the final text.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 14:
                return;
            default:
                return;
        }
    }
}
