/*
 * Drives a screen for picking card receivers among employees and employee groups, either level by
 * level through the group tree or by search text. A tap goes through toggleItem, which appends a
 * receiver to selectionState and either marks the employee id at once or calls reload, whose
 * GroupSelectionTask walks the group on the io scheduler and fills the static id sets through
 * collectEmployees. refreshList then rebuilds the visible rows from the repositories and marks
 * each row whose id is in those sets. The constructor runs one reload for receivers chosen before
 * the screen opened, and clearDisposables on the root screen resets the sets.
 */
package employee.selection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import app.employers.Employee;
import app.employers.EmployerGroupsRepository;
import app.employers.EmployersGroup;
import app.employers.EmployersRepository;

import app.greetings.CreateCardViewModel;
import app.greetings.ReceiverItem;

import app.lambda.MultiLambda;
import app.passcard.ResultHandler;
import app.taxi.db.TaxiDbHandler;

import callbacks.Functions;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import collections.EmptySets;
import io.reactivex.internal.disposables.DisposableHelper;
import app.disease.ActionDispatcher;
import io.sentry.j3_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import observers.CallbackObserver;
import operators.CallableObservable;
import operators.CompletableWithCallbacks;
import io.reactivex.Single;
import io.reactivex.Observable;
import operators.ObservableWithCallbacks;
import prefs.UserStorage;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.Scheduler;
import singles.SingleOperator;
import app.text2.StringUtils;
import support2.NullChecks;

/**
 * Picked employee and group ids live in static sets shared by every instance, so a nested screen
 * (non-null groupId) sees the picks of the root screen. They and the receivers are written under
 * this class's lock, as the expansion on the io thread and the taps on the main thread both write.
 */
public final class EmployeeSelectionViewModel extends BaseErrorHandler {
    /**
     * Null for the root screen; otherwise the group whose child groups and members are listed.
     * clearDisposables also reads it to decide whether the shared sets are reset.
     */
    public final String groupId;
    /**
     * Holds the receivers list that taps append to and that collectEmployees prunes;
     * notifyReceiversChanged follows each change made here.
     */
    public final CreateCardViewModel selectionState;
    /**
     * Passed on to the mappers and filters built in refreshList, which take their repositories and
     * user storage from it.
     */
    public final j3_2 dependencies;
    public final EmployersRepository employeeDao;
    public final EmployerGroupsRepository departmentsDao;
    public final UserStorage userStorage;
    /**
     * Both load chains deliver their results on this scheduler.
     */
    public final yh.e_2 uiScheduler;
    /**
     * Both load chains subscribe on this scheduler, so the blocking repository reads in
     * collectEmployees and SelectionMapper run off the thread that delivers results.
     */
    public final Scheduler ioScheduler;
    public final MutableLiveData loading;
    /**
     * Current search text; refreshList treats null or blank as no search and browses the group
     * tree instead.
     */
    public final i0_2 searchText;
    /** Raised when a reload that expands the groups has delivered its result (app.passcard.ResultHandler kind 3). */
    public final i0_2 finishEvent = new i0_2();
    /**
     * The list load started by the last refreshList call. It is kept apart from disposables so a
     * new refresh can drop only this one before starting another.
     */
    public CallbackObserver subscription;

    /**
     * Ids of employees shown as selected, created on first write. Null means nothing has been
     * recorded yet in this root session, which is what the constructor tests.
     */
    public static LinkedHashSet selectedEmployeeIds;
    /**
     * Ids of groups shown as selected: every expanded group together with all of its descendants.
     */
    public static LinkedHashSet selectedGroupIds;

    public EmployeeSelectionViewModel(String groupId, CreateCardViewModel selectionState, j3_2 dependencies, EmployersRepository employeeDao, EmployerGroupsRepository departmentsDao, UserStorage userStorage, yh.e_2 uiScheduler, Scheduler ioScheduler) {
        super();
        NullChecks.checkParameter(employeeDao, "employeeDao");
        NullChecks.checkParameter(departmentsDao, "departmentsDap");
        NullChecks.checkParameter(userStorage, "userStorage");
        this.groupId = groupId;
        this.selectionState = selectionState;
        this.dependencies = dependencies;
        this.employeeDao = employeeDao;
        this.departmentsDao = departmentsDao;
        this.userStorage = userStorage;
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.loading = new MutableLiveData();
        this.searchText = new i0_2();

        // Expand the already chosen receivers only once, while the shared id sets are not filled yet.
        boolean needsEmployeeLoad = false;
        if (selectedEmployeeIds == null) {
            List receivers = selectionState.receivers;
            if (receivers == null || !receivers.isEmpty()) {
                Iterator iterator = receivers.iterator();
                while (iterator.hasNext()) {
                    if (((ReceiverItem) iterator.next()).employee != null) {
                        needsEmployeeLoad = true;
                        break;
                    }
                }
            }
        }
        boolean needsGroupLoad = false;
        if (selectedGroupIds == null) {
            List receivers2 = this.selectionState.receivers;
            if (receivers2 == null || !receivers2.isEmpty()) {
                Iterator iterator2 = receivers2.iterator();
                while (iterator2.hasNext()) {
                    if (((ReceiverItem) iterator2.next()).group != null) {
                        needsGroupLoad = true;
                        break;
                    }
                }
            }
        }
        // Example: on a fresh root screen with one group receiver and no employee receiver,
        // needsEmployeeLoad is false and needsGroupLoad is true, so reload gets mask 1: no group,
        // names not stored, and every group receiver is expanded. With nothing to expand the list
        // is built straight away.
        if (needsEmployeeLoad || needsGroupLoad) {
            reload(this, null, needsEmployeeLoad, needsGroupLoad, 1);
        } else {
            refreshList();
        }
    }

    /**
     * Starts a background expansion of the selection, then clears loading and rebuilds the list
     * when the chain completes. Callers never wait on it; the result arrives later on the UI
     * scheduler.
     */
    public static void reload(EmployeeSelectionViewModel viewModel, EmployersGroup group, boolean storeNames, boolean expandGroups, int mask) {
        // Set bits in mask replace the matching arguments with their defaults.
        if ((mask & 1) != 0) {
            // The constructor passes mask 1, so its group is null and both flags keep the values
            // it computed.
            group = null;
        }
        if ((mask & 2) != 0) {
            storeNames = true;
        }
        if ((mask & 4) != 0) {
            // Bit 4 is tested after bit 1, so with mask 5 the group is cleared first and
            // expandGroups then becomes false.
            expandGroups = group != null;
        }
        // The task runs on the io scheduler under the class lock, and its result is delivered on the
        // UI scheduler.
        GroupSelectionTask task = new GroupSelectionTask(viewModel, storeNames, expandGroups, group);
        Observable observableOnIo = new CallableObservable(2, () -> { synchronized (EmployeeSelectionViewModel.class) { return task.call(); } }).observeOn(viewModel.uiScheduler).subscribeOn(viewModel.ioScheduler);
        ResultHandler resultHandler = new ResultHandler(expandGroups, viewModel, 3);
        TaggedCallback consumerWrapper = new TaggedCallback(8, resultHandler);
        ObservableWithCallbacks observableOnSuccess = new ObservableWithCallbacks(observableOnIo, consumerWrapper, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
        SelectionRunnable runnableFinally = new SelectionRunnable(viewModel, 0);
        SelectionRunnable runnableDoAfter = new SelectionRunnable(viewModel, 1);
        // Kind 0 clears the loading flag, and kind 1 rebuilds the list once the chain ends. Errors
        // go to the kind 5 wrapper, and the list is rebuilt after them too.
        CompletableSource completableOnFinally = new CompletableWithCallbacks(1, observableOnSuccess, runnableFinally);
        TaxiDbHandler errorAction = new TaxiDbHandler(15);
        TaggedCallback errorConsumer = new TaggedCallback(5, errorAction);
        // Nothing is rolled back when the task fails, so ids added to the shared sets before the
        // failure still show as selected in the rebuilt list.
        io.reactivex.functions.Consumer<Throwable> onError = error -> {
            errorConsumer.accept(error);
            viewModel.refreshList();
        };
        CallbackObserver disposableSubscribe = new CallbackObserver(0, onError, runnableDoAfter);
        completableOnFinally.subscribe(disposableSubscribe);
        // Registered in disposables and not in subscription, so a later refreshList does not
        // cancel a reload that is still running.
        viewModel.disposables.add(disposableSubscribe);
    }

    /**
     * Walks a group and all of its descendants depth first. It adds each member except the current
     * user to selectedEmployeeIds and each visited group id to selectedGroupIds. employeeIds lists
     * employees chosen one by one and is only read. Example: A has children B and C, and B has
     * child D. A's members are added, then B, C and A; the call for B adds D and B again, which
     * changes nothing; D adds only D; C comes last. The set ends as B, C, A, D.
     */
    public static void collectEmployees(EmployeeSelectionViewModel employeeSelectionViewModel, ArrayList employeeIds, EmployersGroup group) {
        String str = group.id;

        // blockingFirst blocks the calling thread until the first list arrives; reload keeps this
        // call on the io scheduler and under the class lock.
        Iterable<Employee> responseIterable = (List) ((EmployersRepository) employeeSelectionViewModel.employeeDao).observeEmployersByGroup(str).blockingFirst();
        Iterable filteredEmployees = new ArrayList();
        for (Object employee : responseIterable) {
            // The current user is dropped before both the id set and the receiver pruning below,
            // so expanding a group never marks or removes them.
            if (!NullChecks.areEqual(((Employee) employee).getId(), ((UserStorage) employeeSelectionViewModel.userStorage).getUserId())) {
                ((ArrayList) filteredEmployees).add(employee);
            }
        }
        // Created on demand because clearDisposables on the root screen sets it back to null.
        if (selectedEmployeeIds == null) {
            selectedEmployeeIds = new LinkedHashSet();
        }
        Set set = selectedEmployeeIds;
        NullChecks.checkNotNull(set);
        Iterable<Employee> iterable = (ArrayList) filteredEmployees;
        ArrayList employeeIdsList = new ArrayList(CollectionsUtils.collectionSizeOrDefault(iterable, 10));
        for (Employee employee : iterable) {
            employeeIdsList.add(employee.getId());
        }
        // One addAll for the whole group; ids already present, for example from an overlapping
        // group or an earlier tap, are ignored by the set.
        set.addAll(employeeIdsList);
        // Employees already chosen one by one are now covered by their group.
        for (Employee employee : iterable) {
            if (employeeIds.contains(employee.getId())) {
                CreateCardViewModel selectionState = employeeSelectionViewModel.selectionState;
                ReceiverItem receiverItem = new ReceiverItem(6, employee, null, false);
                // The receiver item built here only feeds the predicate given to removeAll.
                kotlin.collections.CollectionsKt.removeAll(selectionState.receivers, (kotlin.jvm.functions.Function1) new ActionDispatcher(19, receiverItem));
                selectionState.notifyReceiversChanged();
            }
        }
        Iterable childGroups = (List) employeeSelectionViewModel.departmentsDao.observeChildGroups(str).blockingFirst();
        if (selectedGroupIds == null) {
            selectedGroupIds = new LinkedHashSet();
        }
        Set selectedGroupIds = EmployeeSelectionViewModel.selectedGroupIds;
        NullChecks.checkNotNull(selectedGroupIds);
        Iterable<EmployersGroup> iterableChildGroups = childGroups;
        ArrayList childGroupIds = new ArrayList(CollectionsUtils.collectionSizeOrDefault(iterableChildGroups, 10));
        for (EmployersGroup child : iterableChildGroups) {
            childGroupIds.add(child.id);
        }
        selectedGroupIds.addAll(childGroupIds);
        Set set2 = EmployeeSelectionViewModel.selectedGroupIds;
        NullChecks.checkNotNull(set2);
        // The group's own id is added after its children's ids, so a group with no children is
        // still recorded.
        set2.add(str);
        // Each nesting level adds one recursive call, all on the same io thread while the lock is
        // held.
        for (EmployersGroup employersGroup : iterableChildGroups) {
            collectEmployees(employeeSelectionViewModel, employeeIds, employersGroup);
        }
    }

    /**
     * Disposes the running list load as well as the base disposables. Only the root screen resets
     * the static sets, so leaving a nested group keeps the picks for its parent screen. After the
     * root screen goes, the next root screen starts with null sets and its constructor expands the
     * receivers again.
     */
    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        CallbackObserver disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        if (this.groupId == null) {
            selectedEmployeeIds = null;
            selectedGroupIds = null;
        }
    }

    /**
     * An item with an employee is handled as an employee even if it also has a group; an item with
     * neither does nothing. This method only appends receivers, so a second tap on the same
     * employee appends another receiver, while the id set stays the same.
     */
    public final void toggleItem(SelectionItem item) {
        NullChecks.checkParameter(item, "item");
        EmployersGroup group = item.group;
        Employee employee = item.employee;
        CreateCardViewModel selectionState = this.selectionState;
        if (employee != null) {
            ReceiverItem receiverItem = new ReceiverItem(6, employee, null, false);
            synchronized (EmployeeSelectionViewModel.class) {
                selectionState.receivers.add(receiverItem);
                selectionState.notifyReceiversChanged();
                if (selectedEmployeeIds == null) {
                    selectedEmployeeIds = new LinkedHashSet();
                }
                Set set = selectedEmployeeIds;
                NullChecks.checkNotNull(set);
                set.add(employee.getId());
            }
            // A single employee needs no expansion, so the list is rebuilt directly without a
            // background task.
            refreshList();
            return;
        }
        if (group != null) {
            ReceiverItem receiverItem2 = new ReceiverItem(5, null, group, false);
            synchronized (EmployeeSelectionViewModel.class) {
                selectionState.receivers.add(receiverItem2);
                selectionState.notifyReceiversChanged();
            }
            // Mask 6 sets storeNames to true and, since group is non-null, expandGroups to true.
            // The task therefore records the id of every employee receiver and then expands only
            // this group.
            reload(this, group, false, false, 6);
        }
    }

    /**
     * Disposing the previous load first stops a slower earlier load, such as one for an older
     * search text, from delivering over this one.
     */
    public final void refreshList() {
        CallbackObserver disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        String text = (String) this.searchText.getValue();
        if (text == null) {
            text = "";
        }
        Set selectedEmployeeIds = EmployeeSelectionViewModel.selectedEmployeeIds;
        if (selectedEmployeeIds == null) {
            // Empty sets take the place of null ones, so the mappers can test membership before
            // any expansion has created the shared sets.
            selectedEmployeeIds = EmptySets.EMPTY;
        }
        Set selectedGroupIds = EmployeeSelectionViewModel.selectedGroupIds;
        if (selectedGroupIds == null) {
            selectedGroupIds = EmptySets.EMPTY;
        }
        j3_2 holder = this.dependencies;
        EmployerGroupsRepository groupsRepository = (EmployerGroupsRepository) holder.c;

        SingleOperator mappedGroups;
        if (StringUtils.isBlank(text)) {
            String parentGroupId = this.groupId;
            SingleSource groups;
            // The root screen starts from observeChildGroups with an empty id and passes that list
            // through a mapping step and then SelectionFilter kind 0, which asks the repository
            // for groups by parent ids.
            if (parentGroupId == null) {
                Single observable = groupsRepository.observeChildGroups("").firstOrError();
                TaxiDbHandler initializeTaskAction = new TaxiDbHandler(13);
                TaggedCallback initializeTaskConsumer = new TaggedCallback(0, initializeTaskAction);
                SingleOperator initializedGroups = new SingleOperator(observable, initializeTaskConsumer, 1);
                SelectionFilter processingAction = new SelectionFilter(holder, 0);
                TaggedCallback processingMapper = new TaggedCallback(1, processingAction);
                groups = new SingleOperator(initializedGroups, processingMapper, 0);
            } else {
                // A nested screen lists the direct children of its own group.
                groups = groupsRepository.observeChildGroups(parentGroupId).firstOrError();
            }
            // Group rows are checked against selectedGroupIds and member rows against
            // selectedEmployeeIds; on the root screen the null group id yields no member rows.
            SelectionMapper selectionMapper = new SelectionMapper(parentGroupId, holder, selectedGroupIds, selectedEmployeeIds);
            TaggedCallback selectionAction = new TaggedCallback(2, selectionMapper);
            mappedGroups = new SingleOperator(groups, selectionAction, 1);
        } else {
            // Search takes the groups matching the text; the mapper receives the text where a
            // group id would go and searches employees by it.
            Single observable = groupsRepository.searchEmployerGroups(text).firstOrError();
            SelectionMapper searchMapper = new SelectionMapper(holder, text, selectedGroupIds, selectedEmployeeIds);
            TaggedCallback searchMapAction = new TaggedCallback(3, searchMapper);
            mappedGroups = new SingleOperator(observable, searchMapAction, 1);
        }
        // After either path, kind 1 removes the current user's row.
        SelectionFilter filterAction = new SelectionFilter(holder, 1);
        TaggedCallback filterConsumer = new TaggedCallback(4, filterAction);
        SingleSource processedGroups = new SingleOperator(mappedGroups, filterConsumer, 1).observeOn(this.uiScheduler).subscribeOn(this.ioScheduler);
        MultiLambda updateLiveDataOnSuccess = new MultiLambda(1, this);
        TaggedCallback updateSuccessAction = new TaggedCallback(6, updateLiveDataOnSuccess);
        TaxiDbHandler errorLoggingAction = new TaxiDbHandler(14);
        TaggedCallback errorLoggingConsumer = new TaggedCallback(7, errorLoggingAction);
        CallbackObserver disposable2 = new CallbackObserver(1, updateSuccessAction, errorLoggingConsumer);
        processedGroups.subscribe(disposable2);
        // Kept so the next refreshList or clearDisposables can dispose it.
        this.subscription = disposable2;
    }
}
