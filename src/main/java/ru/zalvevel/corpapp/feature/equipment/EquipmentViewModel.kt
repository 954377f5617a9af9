/*
 * Drives the equipment screen: it loads the user profile, then equipment from the server, then
 * observes local equipment data and turns it into a flat list of header and detail rows. Control
 * runs loadProfile → checkAndLoad → reloadEquipment → fetchEquipment → updateUiItems, and each
 * step starts only after the previous one succeeds. Later steps read profile with `!!`, and they
 * are only reached after a profile has been set. The row list in _items is both the UI state and
 * the source of expansion state: full rebuilds copy each header's expanded flag from the previous
 * list, while onHeaderClicked splices rows in or out directly. Confirm, reset and search calls go
 * to EquipmentApi and then write the result through EquipmentDao; dialog codes 1 to 3 are resolved
 * in the clear* overrides.
 */
package ru.zalvevel.corpapp.feature.equipment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.time.Instant
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.equipment.ConfirmEquipmentItemReq
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import ru.zalvevel.corpapp.core.network.api.equipment.FindEquipmentResp
import ru.zalvevel.corpapp.core.network.api.equipment.ResetEquipmentItemsReq
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.employers.EmployersUpdater
import ru.zalvevel.corpapp.feature.employers.EmployersUpdaterWorkerWrapper
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

/**
 * Created through AssistedFactory; the movement and department ids are wrapped in MovementId and
 * DepartmentId, and provideFactory supplies them at runtime.
 */
class EquipmentViewModel @AssistedInject constructor(
    @Assisted movementIdWrapper: MovementId,
    @Assisted departmentIdWrapper: DepartmentId,
    private val equipmentDataSource: EquipmentDataSource,
    private val equipmentDataUpdater: EquipmentDataUpdater,
    private val profileUpdater: ProfileUpdater,
    private val employersUpdater: EmployersUpdater,
    private val employersUpdateWorker: EmployersUpdaterWorkerWrapper,
    private val equipmentApi: EquipmentApi,
    private val equipmentDao: EquipmentDao,
    private val profileDao: ProfileDao,
    private val employeesStorage: EmployeesStorage,
    private val userStorage: UserStorage,
    private val currentDateWrapper: CurrentDateWrapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * When non-null, movementId is highlighted once it shows up in any movement list (see
     * fetchEquipment). A null departmentId means the screen is not tied to one department.
     */
    private val movementId = movementIdWrapper.value
    private val departmentId = departmentIdWrapper.value

    /**
     * Set by loadProfile from the cache or the server; updateUiItems, reloadEquipment and the
     * user-header branches dereference it with `!!`.
     */
    private var profile: Profile? = null

    /**
     * Starts false and becomes the profile's isManager flag; getFeatureEnabledData may bypass it.
     */
    private val _isFeatureEnabled = MutableLiveData(false)
    private val _items = MutableLiveData<List<UiItem>>()
    private val _refreshing = MutableLiveData<Boolean>()
    /**
     * Always holds a value from construction, which the `!!` reads in updateUiItems and
     * onHeaderClicked depend on.
     */
    private val _onlyAvailable = MutableLiveData(false)

    /**
     * Item plus the count offered for confirmation; null means nothing is pending. Each request*
     * method clears pendingMovement or this value before setting the other one.
     */
    private val _pendingConfirmation = MutableLiveData<Pair<EquipmentItem, Double>?>()
    val pendingConfirmation: LiveData<Pair<EquipmentItem, Double>?> = _pendingConfirmation

    private val _pendingMovement = MutableLiveData<Pair<EquipmentItem, Double>?>()
    val pendingMovement: LiveData<Pair<EquipmentItem, Double>?> = _pendingMovement

    /**
     * Replaced on every emission of equipmentDataSource; onHeaderClicked builds expanded rows from
     * it.
     */
    var equipmentData = EquipmentData()
        private set

    /**
     * Only forwarded to header rows as showMoreBtnVisibility.
     */
    private var showAll: Boolean = false
    /**
     * Pairs of (department id, department name) returned by equipmentDataUpdater.load; null until
     * the first load succeeds. The names become header titles.
     */
    private var departmentFilter: List<Pair<String, String>>? = null
    private val _foundItemData = MutableLiveData<ContentEvent<EquipmentItem>>()
    val foundItemData: LiveData<ContentEvent<EquipmentItem>> = _foundItemData

    private val _emptyEvent = MutableLiveData<EmptyEvent>()
    val emptyEvent: LiveData<EmptyEvent> = _emptyEvent

    private val _scrollToPosition = MutableLiveData<ContentEvent<Int>>()
    private val _highlightedMovement = MutableLiveData<ContentEvent<String>>()
    private val _openItem = MutableLiveData<ContentEvent<EquipmentItem>>()

    init {
        // Creating the ViewModel starts the whole loading chain.
        loadProfile()
    }

    private var isLoading = false

    /**
     * The three-callback subscribe separates a cached profile (first callback), an error (second)
     * and an empty result (third); only the empty case goes to the server through profileUpdater.
     */
    private fun loadProfile() {
        profileDao.findProfile()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    profile = it
                    // The flag is set before checkAndLoad, because checkAndLoad branches on
                    // isFeatureEnabled.
                    _isFeatureEnabled.value = it.isManager
                    checkAndLoad()
                },
                { Timber.d(it) },
                {
                    // No cached profile: load it from the server first
                    isLoading = true
                    mutableLoading.value = true
                    profileUpdater.loadProfile()
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnError {
                            // doOnError shows the error before the subscriber's error callback
                            // logs it and hides the loader.
                            postUnknownError(it, false)
                        }
                        .subscribe(
                            {
                                profile = it
                                _isFeatureEnabled.value = it.isManager
                                mutableLoading.value = false
                                isLoading = false
                                checkAndLoad()
                            },
                            {
                                Timber.d(it)
                                // On failure the chain stops here: checkAndLoad is not called, so
                                // no equipment is loaded.
                                mutableLoading.value = false
                            }
                        )
                        .let { addDisposable(it) }
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Managers need a loaded employee list before equipment loads: if it is missing, result dialog
     * code 1 is shown; if it is loaded but contactsLastUpdated is 0, dialog code 2 offers an
     * update. Users without the feature load immediately.
     */
    private fun checkAndLoad() {
        if (isFeatureEnabled()) {
            if (!isEmployeesLoaded) {
                mutableResultEvent.value = DialogData(
                    message = stringResources.getString(R.string.load_employees_list_before_open_equipment),
                    code = 1
                )
            } else {
                if (employeesStorage.contactsLastUpdated == 0L) {
                    mutableClearEvent.value = DialogData(
                        message = stringResources.getString(R.string.update_employees_list_question),
                        code = 2
                    )
                } else {
                    mutableLoading.value = true
                    isLoading = true
                    reloadEquipment()
                }
            }
        } else {
            mutableLoading.value = true
            isLoading = true
            reloadEquipment()
        }
    }

    fun getFeatureEnabledData(): LiveData<Boolean> {
        // When isFlagSecondary is set, a new LiveData fixed at true is returned and the manager
        // flag is ignored, so each call returns a separate object.
        return if (EquipmentConstants.isFlagSecondary) MutableLiveData(true) else _isFeatureEnabled
    }

    fun getItems(): LiveData<List<UiItem>> {
        return _items
    }

    /**
     * Reads the current value at call time, so the result can change once the profile arrives.
     */
    fun isFeatureEnabled() = getFeatureEnabledData().value!!

    private val isEmployeesLoaded
        get() = employeesStorage.observeContactsAvailable().value

    /**
     * True only for a manager whose screen was opened without a department id.
     */
    val isWithoutDepartment: Boolean get() = isFeatureEnabled() && departmentId == null

    /**
     * Department ids resolve in this order: the screen's own departmentId alone, then every id
     * from departmentFilter, then the fixed id when isFlagPrimary is set, then the profile's
     * department. Users without the feature get an empty list. For example, a manager with no
     * departmentId and a filter of [("a","A"),("b","B")] gets ["a","b"].
     */
    private fun fetchEquipment() {
        val departmentIds = if (isFeatureEnabled()) {
            departmentId?.let { listOf(it) }
                ?: departmentFilter?.map { it.first }
                ?: if (EquipmentConstants.isFlagPrimary) {
                    listOf("c2ec03c9-0a5d-11e8-80cb-00155d65762b")
                } else {
                    listOf(profile!!.departmentId)
                }
        } else {
            emptyList()
        }
        // Same fallback chain as reloadEquipment, but without departmentFilter.
        val currentDepartmentId = if (isFeatureEnabled()) {
            departmentId ?: if (EquipmentConstants.isFlagPrimary) {
                "c2ec03c9-0a5d-11e8-80cb-00155d65762b"
            } else {
                profile!!.departmentId
            }
        } else {
            null
        }
        // Each call adds another subscription to the data source; each emission replaces
        // equipmentData and rebuilds the rows.
        equipmentDataSource
            .observeEquipment(currentDepartmentId, departmentIds, isWithoutDepartment)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                {
                    equipmentData = it
                    updateUiItems()
                    // The highlight fires at most once: after it is set, _highlightedMovement
                    // stays non-null, so later emissions skip it.
                    if (movementId != null && _highlightedMovement.value == null) {
                        if (
                            equipmentData.incomingMovements.any { it.id == movementId } ||
                            equipmentData.outgoingMovements.any { it.id == movementId } ||
                            equipmentData.rejectedMovements.any { it.id == movementId }
                        ) {
                            _highlightedMovement.value = ContentEvent(movementId)
                        }
                    }
                },
                {
                    Timber.d(it)
                }
            )
            .let {
                addDisposable(it)
            }
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun updateUiItems() {
        val data = equipmentData

        // This copy of the previous list is only used to look up expansion state.
        val itemsTemp = _items.value?.toMutableList() ?: mutableListOf()

        val items = mutableListOf<UiItem>()

        if (data.incomingMovements.isNotEmpty()) {
            val expanded =
                (itemsTemp
                    .find {
                        it is MovementsHeaderUiItem && it.movementType == EquipmentMovement.Type.INCOMING
                    } as? MovementsHeaderUiItem)?.expanded == true
            items.add(
                MovementsHeaderUiItem(
                    movementType = EquipmentMovement.Type.INCOMING,
                    movementsCount = data.incomingMovements.size,
                    expanded = expanded
                )
            )
            // Movement rows are sorted by date, oldest first; the same order is used when
            // onHeaderClicked expands them.
            if (expanded) {
                items.addAll(
                    data.incomingMovements
                        .sortedBy { it.date }
                        .map { MovementUiItem(it) }
                )
            }
        }

        if (data.outgoingMovements.isNotEmpty()) {
            val expanded =
                (itemsTemp
                    .find {
                        it is MovementsHeaderUiItem && it.movementType == EquipmentMovement.Type.OUTGOING
                    } as? MovementsHeaderUiItem)?.expanded == true
            items.add(
                MovementsHeaderUiItem(
                    movementType = EquipmentMovement.Type.OUTGOING,
                    movementsCount = data.outgoingMovements.size,
                    expanded = expanded
                )
            )
            if (expanded) {
                items.addAll(
                    data.outgoingMovements
                        .sortedBy { it.date }
                        .map { MovementUiItem(it) }
                )
            }
        }

        if (data.rejectedMovements.isNotEmpty()) {
            val expanded =
                (itemsTemp
                    .find {
                        it is MovementsHeaderUiItem && it.movementType == EquipmentMovement.Type.REJECTED
                    } as? MovementsHeaderUiItem)?.expanded == true
            items.add(
                MovementsHeaderUiItem(
                    movementType = EquipmentMovement.Type.REJECTED,
                    movementsCount = data.rejectedMovements.size,
                    expanded = expanded
                )
            )
            if (expanded) {
                items.addAll(
                    data.rejectedMovements
                        .sortedBy { it.date }
                        .map { MovementUiItem(it) }
                )
            }
        }

        val departments = departmentFilter
        // A filter entry with no items and no child departments in the data gets no header.
        if (!departments.isNullOrEmpty()) {
            departments.forEach { filter ->
                val department =
                    data.departmentsItems.filter { it.departmentId == filter.first }
                val childDepartments =
                    data.childrenDepartments.filter { it.departmentId == filter.first }
                if (department.isEmpty() && childDepartments.isEmpty()) return@forEach
                // This looks up the header of the same department in the old list.
                val expanded =
                    (itemsTemp
                        .find {
                            it is OfDepartmentHeaderUiItem && it.departmentId == filter.first
                        } as? OfDepartmentHeaderUiItem)?.expanded == true
                // counts is (items failing isCurrentItem, all items). For example, 5 items of
                // which 2 fail give (2, 5), and with only-available on, notCountedItemsHidden is 5
                // − 2 = 3; with it off, it is null.
                val notCountedItems = department.count { !isCurrentItem(it) }
                val notCountedItemsHidden =
                    if (_onlyAvailable.value!!) department.size - notCountedItems else null
                items.add(
                    OfDepartmentHeaderUiItem(
                        departmentId = filter.first,
                        departmentName = filter.second,
                        counts = notCountedItems to department.size,
                        expanded = expanded,
                        notCountedItemsHidden = notCountedItemsHidden,
                        showMoreBtnVisibility = showAll
                    )
                )
                // Child-department rows come first, sorted by name, and the equipment rows follow,
                // sorted by item name.
                if (expanded) {
                    items.addAll(
                        childDepartments
                            .sortedBy { it.departmentName }
                            .map { child ->
                                DepartmentChildUiItem(group = child)
                            }
                    )
                    items.addAll(
                        department
                            .filter { if (_onlyAvailable.value!!) isCurrentItem(it) else true }
                            .sortedBy { it.name }
                            .map {
                                EquipmentUiItem(equipmentItem = it)
                            }
                    )
                }
            }
        }

        // A single user header is used; its title comes from the profile, so the profile must be
        // set by now.
        if(data.userItems.isNotEmpty()) {
            val expanded =
                (itemsTemp
                    .find {
                        // The first OfUserHeaderUiItem is taken; this builder adds at most one.
                        it is OfUserHeaderUiItem
                    } as? OfUserHeaderUiItem)?.expanded == true
            val notCountedItems = data.userItems.count { !isCurrentItem(it) }
            val notCountedItemsHidden =
                if(_onlyAvailable.value!!) data.userItems.size - notCountedItems else null
            items.add(
                OfUserHeaderUiItem(
                    userName = profile!!.name,
                    counts = notCountedItems to data.userItems.size,
                    expanded = expanded,
                    notCountedItemsHidden = notCountedItemsHidden,
                    showMoreBtnVisibility = showAll
                )
            )
            if (expanded) {
                items.addAll(
                    data.userItems
                        .filter { if(_onlyAvailable.value!!) isCurrentItem(it) else true }
                        .sortedBy { it.name }
                        .map { EquipmentUiItem(it) }
                )
            }
        }

        if (data.employersItems.isNotEmpty()) {
            val expanded =
                (itemsTemp
                    .find {
                        it is OfEmployersHeaderUiItem
                    } as? OfEmployersHeaderUiItem)?.expanded == true
            val notCountedItems = data.employersItems.count { !isCurrentItem(it) }
            val notCountedItemsHidden =
                if(_onlyAvailable.value!!) data.employersItems.size - notCountedItems else null
            // Unlike the other equipment headers, this one is not given showMoreBtnVisibility.
            items.add(
                OfEmployersHeaderUiItem(
                    counts = notCountedItems to data.employersItems.size,
                    expanded = expanded,
                    notCountedItemsHidden = notCountedItemsHidden
                )
            )
            if (expanded) {
                // Sorting by employee name before groupBy makes groups appear in name order,
                // because groupBy keeps the order in which keys first occur. Every employer item
                // must carry an employeeId and an employeeName, because both are read with `!!`.
                data.employersItems
                    .sortedBy { it.employeeName }
                    .groupBy { it.employeeId!! }
                    .forEach { (employeeId, employeeItems) ->
                        val expandedEmployee =
                            (itemsTemp
                                .find {
                                    it is EmployeeUiItem && it.employeeId == employeeId
                                } as? EmployeeUiItem)?.expanded == true
                        val notCountedItems = employeeItems.count { !isCurrentItem(it) }
                        val notCountedItemsHidden =
                            if(_onlyAvailable.value!!) employeeItems.size - notCountedItems else null
                        items.add(
                            EmployeeUiItem(
                                employeeId = employeeId,
                                employeeName = employeeItems.first().employeeName!!,
                                counts = notCountedItems to employeeItems.size,
                                expanded = expandedEmployee,
                                notCountedItemsHidden = notCountedItemsHidden,
                                showMoreBtnVisibility = showAll
                            )
                        )
                        if (expandedEmployee) {
                            items.addAll(
                                employeeItems
                                    .filter { if(_onlyAvailable.value!!) isCurrentItem(it) else true }
                                    .sortedBy { it.name }
                                    .map {
                                        EquipmentUiItem(equipmentItem = it)
                                    }
                            )
                        }
                    }
            }
        }

        // A single assignment, so observers receive one finished list per rebuild.
        _items.value = items
    }

    private fun reloadEquipment() {

        // Same department fallback as fetchEquipment: screen department, fixed id under
        // isFlagPrimary, or the profile's department; null without the feature.
        val currentDepartmentId = if (isFeatureEnabled()) departmentId ?: if (EquipmentConstants.isFlagPrimary) "c2ec03c9-0a5d-11e8-80cb-00155d65762b" else profile!!.departmentId else null
        // A user id is sent only for a manager without a department or for a user without the
        // feature: the fixed id under isFlagPrimary, otherwise the profile id. A manager opened
        // with department "d" sends ("d", null).
        val userId = if(isWithoutDepartment || !isFeatureEnabled())if(EquipmentConstants.isFlagPrimary){
            "38c416e7-7f0b-11e2-bc8e-78e3b500711f"}else profile!!.id else null
        equipmentDataUpdater
            .load(currentDepartmentId, userId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doFinally {
                mutableLoading.value = false
                _refreshing.value = false
            }
            .doOnError {
                postUnknownError(it, false)
            }
            .subscribe(
                {
                    // The loaded department list must be stored before fetchEquipment, which reads
                    // departmentFilter.
                    departmentFilter = it
                    isLoading = false
                    fetchEquipment()
                },
                {
                    Timber.d(it)
                }
            )
            .let { addDisposable(it) }
    }

    /**
     * Reached when the update offered by dialog code 2 is accepted. It updates employees,
     * schedules the background worker, then reloads equipment; that reload's doFinally hides the
     * loader. On failure the loader is hidden here and equipment is not loaded.
     */
    private fun refreshEmployers() {
        isLoading = true
        mutableLoading.value = true
        employersUpdater.updateEmployers()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError {
                postUnknownError(it, false)
            }
            .subscribe(
                {
                    employersUpdateWorker.enqueue()
                    reloadEquipment()
                },
                {
                    Timber.d(it)
                    mutableLoading.value = false
                }
            )
            .let { addDisposable(it) }
    }

    fun getRefreshing(): LiveData<Boolean> {
        return _refreshing
    }

    /**
     * The refreshing flag is cleared by reloadEquipment's doFinally.
     */
    fun refresh() {
        _refreshing.value = true
        reloadEquipment()
    }

    fun emitEmptyEvent() {
        _emptyEvent.value = EmptyEvent()
    }

    /**
     * Equipment rows are reset at once. Any other row first needs confirmation through dialog code
     * 3, which carries the row as data; clearCancel then passes it to resetItem, which accepts
     * only employee, department and user headers and throws for other types.
     */
    fun onItemSelected(position: Int) {
        val uiItem = _items.value!![position]
        if (uiItem !is EquipmentUiItem) {
            mutableClearEvent.value = DialogData(
                message = stringResources.getString(R.string.do_you_want_reset_count_to_zero_question),
                code = 3,
                data = uiItem
            )
        } else resetItem(uiItem)
    }

    /**
     * Edits the visible list directly instead of running a full rebuild. Collapsing removes the
     * section's child rows by a predicate over the whole list; expanding splices freshly built
     * rows right after the header. In both cases the header at position is replaced with a copy
     * that has the flipped expanded flag, which keeps the index correct when the removed rows lie
     * after it.
     */
    fun onHeaderClicked(position: Int) {
        val currentList = _items.value!!
        val item = currentList[position]
        val updated: MutableList<UiItem>? = when (item) {
            is MovementsHeaderUiItem -> {
                if (item.expanded) {
                    currentList
                        .filterNot { it is MovementUiItem && it.movement.type == item.movementType }
                        .toMutableList()
                        .apply {
                            this[position] = item.copy(expanded = false)
                        }
                } else {
                    // Head, new rows, then tail. With the header at 0, three incoming movements
                    // fill rows 1 to 3, and the row previously at 1 moves to 4.
                    val items = currentList.subList(0, position + 1) +
                            when (item.movementType) {
                                EquipmentMovement.Type.INCOMING ->
                                    equipmentData.incomingMovements.sortedBy { it.date }
                                        .map { movement -> MovementUiItem(movement) }

                                EquipmentMovement.Type.OUTGOING ->
                                    equipmentData.outgoingMovements.sortedBy { it.date }
                                        .map { movement -> MovementUiItem(movement) }

                                EquipmentMovement.Type.REJECTED ->
                                    equipmentData.rejectedMovements.sortedBy { it.date }
                                        .map { movement -> MovementUiItem(movement) }
                            } +
                            currentList.subList(position + 1, currentList.size)
                    items.toMutableList().apply { this[position] = item.copy(expanded = true) }
                }
            }

            is OfUserHeaderUiItem -> {
                // Removes only the equipment rows belonging to the user id (the fixed id under
                // isFlagPrimary, otherwise the profile id); all other rows are kept.
                if (item.expanded) {
                    currentList
                        .filter { it !is EquipmentUiItem || it.equipmentItem.employeeId != if (EquipmentConstants.isFlagPrimary) "38c416e7-7f0b-11e2-bc8e-78e3b500711f" else profile!!.id }
                        .toMutableList()
                        .apply {
                            this[position] = item.copy(expanded = false)
                        }
                } else {
                    val items = currentList.subList(0, position + 1) +
                        equipmentData.userItems
                            .filter { if(_onlyAvailable.value!!) isCurrentItem(it) else true }
                            .sortedBy { it.name }
                            .map { EquipmentUiItem(it) } +
                        currentList.subList(position + 1, currentList.size)
                    items.toMutableList().apply { this[position] = item.copy(expanded = true) }
                }
            }

            is OfDepartmentHeaderUiItem -> {
                // Equipment rows are matched by department name and child rows by parent
                // department id.
                if (item.expanded) {
                    currentList
                        .filterNot {
                            (it is EquipmentUiItem && it.equipmentItem.departmentId != null && it.equipmentItem.departmentName!! == item.departmentName) ||
                                    (it is DepartmentChildUiItem && it.group.departmentId == item.departmentId)
                        }
                        .toMutableList()
                        .apply {
                            this[position] = item.copy(expanded = false)
                        }
                } else {
                    // Child departments go before items, matching the order used by updateUiItems.
                    val items = currentList.subList(0, position + 1) +
                            equipmentData.childrenDepartments
                                .filter { it.departmentId == item.departmentId }
                                .sortedBy { it.departmentName }
                                .map { group -> DepartmentChildUiItem(group) } +
                            equipmentData.departmentsItems
                                .filter { it.departmentId == item.departmentId }
                                .filter { if(_onlyAvailable.value!!) isCurrentItem(it) else true }
                                .sortedBy { it.name }
                                .map { EquipmentUiItem(it) } +
                            currentList.subList(position + 1, currentList.size)
                    items.toMutableList().apply { this[position] = item.copy(expanded = true) }
                }
            }

            is OfEmployersHeaderUiItem -> {
                // Rows whose employeeId equals the user id are kept, because they belong to the
                // user section.
                if (item.expanded) {
                    // Collapsing the employers header removes every employee row together with the
                    // equipment rows of other employees.
                    currentList
                        .filterNot {
                            (it is EquipmentUiItem && it.equipmentItem.departmentId == null && it.equipmentItem.employeeId != (if (EquipmentConstants.isFlagPrimary) "38c416e7-7f0b-11e2-bc8e-78e3b500711f" else profile!!.id)) ||
                                    it is EmployeeUiItem
                        }
                        .toMutableList()
                        .apply {
                            this[position] = item.copy(expanded = false)
                        }
                } else {
                    // Employee rows are inserted collapsed and without their items; each row is
                    // expanded separately through the EmployeeUiItem branch.
                    val items = currentList.subList(0, position + 1) +
                        equipmentData.employersItems
                            .sortedBy { it.employeeName }
                            .groupBy { employersItem -> employersItem.employeeId!! }
                            .map { (employeeId, list) ->
                                val notCountedItems = list.count { !isCurrentItem(it) }
                                val notCountedItemsHidden =
                                    if(_onlyAvailable.value!!) list.size - notCountedItems else null
                                EmployeeUiItem(
                                    employeeId = employeeId,
                                    employeeName = list.first().employeeName!!,
                                    counts = notCountedItems to list.size,
                                    expanded = false,
                                    notCountedItemsHidden = notCountedItemsHidden,
                                    showMoreBtnVisibility = showAll
                                )
                            } +
                        currentList.subList(position + 1, currentList.size)
                    items.toMutableList().apply { this[position] = item.copy(expanded = true) }
                }
            }

            is EmployeeUiItem -> {
                // Removes every equipment row whose employeeId matches this employee.
                if (item.expanded) {
                    currentList
                        .filterNot { it is EquipmentUiItem && it.equipmentItem.employeeId == item.employeeId }
                        .toMutableList()
                        .apply {
                            this[position] = item.copy(expanded = false)
                        }
                } else {
                    val items = currentList.subList(0, position + 1) +
                        equipmentData.employersItems
                            .filter { it.employeeId == item.employeeId }
                            .filter { if(_onlyAvailable.value!!) isCurrentItem(it) else true }
                            .sortedBy { it.name }
                            .map { EquipmentUiItem(it) } +
                        currentList.subList(position + 1, currentList.size)
                    items.toMutableList().apply { this[position] = item.copy(expanded = true) }
                }
            }

            else -> null
        }
        // Other row types, such as movement and equipment rows, map to null and leave the list as
        // it is.
        updated?.let { _items.value = it }
    }

    /**
     * The request's place is chosen by row type: an equipment row sends its item id with its
     * department or employee; an employee row sends the employee; a department header sends the
     * fixed id under isFlagPrimary or its department; the user header sends the fixed id or the
     * profile id.
     */
    private fun resetItem(item: UiItem) {
        val resetEquipmentItemsReq = when (item) {
            is EquipmentUiItem -> ResetEquipmentItemsReq(
                item.equipmentItem.id,
                item.equipmentItem.departmentId ?: item.equipmentItem.employeeId
            )

            is EmployeeUiItem -> ResetEquipmentItemsReq(placeId = item.employeeId)
            is OfDepartmentHeaderUiItem -> ResetEquipmentItemsReq(
                placeId = if (EquipmentConstants.isFlagPrimary) "c2ec03c9-0a5d-11e8-80cb-00155d65762b" else item.departmentId
            )

            is OfUserHeaderUiItem -> ResetEquipmentItemsReq(placeId = if (EquipmentConstants.isFlagPrimary) "38c416e7-7f0b-11e2-bc8e-78e3b500711f" else profile!!.id)

            else -> throw IllegalStateException()
        }
        equipmentApi.resetEquipmentItems(
            body = resetEquipmentItemsReq
        )
            .doOnComplete {
                // Placed before subscribeOn and observeOn, so the local write runs on the thread
                // that completes the request, not on uiScheduler, and only after the server call
                // succeeds.
                clearItemLocally(item)
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                mutableLoading.value = true
            }
            .doFinally {
                mutableLoading.value = false
            }
            .doOnError {
                postUnknownError(it, false)
            }
            .subscribe(
                {
                    mutableMessageEvent.value = ContentEvent(stringResources.getString(R.string.confirmed))
                },
                {
                    Timber.d(it)
                }
            )
            .also { addDisposable(it) }
    }

    /**
     * Mirrors a successful reset in the local database: an equipment row is stored again with
     * counted 0 and no countedTime; employee and user headers delete movements for their place; a
     * department header deletes items for its place.
     */
    private fun clearItemLocally(item: UiItem) {
        when(item) {
            is EquipmentUiItem -> {
                equipmentDao.insertItems(
                    listOf(
                        item
                            .equipmentItem
                            .copy(counted = 0.0, countedTime = null)
                    )
                )
            }
            is EmployeeUiItem -> {
                equipmentDao.deleteMovementsByPlace(item.employeeId)
            }
            is OfDepartmentHeaderUiItem -> {
                equipmentDao.deleteItemsByPlace(if (EquipmentConstants.isFlagPrimary) "c2ec03c9-0a5d-11e8-80cb-00155d65762b" else item.departmentId)
            }
            is OfUserHeaderUiItem -> {
                equipmentDao.deleteMovementsByPlace(if (EquipmentConstants.isFlagPrimary) "38c416e7-7f0b-11e2-bc8e-78e3b500711f" else profile!!.id)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * If the item's row is visible, it scrolls there. Otherwise it finds the section that holds
     * the item in equipmentData, expands that section's header and scrolls once the rows exist.
     * onHeaderClicked sets _items synchronously, so the list read afterwards already contains the
     * new rows.
     */
    fun revealItem(item: EquipmentItem) {
        val itemsValue = _items.value!!
        val index = itemsValue.indexOfFirst { it is EquipmentUiItem && it.equipmentItem.id == item.id }
        if(index != -1) {
            scrollToItem(item, index)
        } else {
            if(equipmentData.userItems.any { it.id == item.id }) {
                val headerIndex =
                    itemsValue.indexOfFirst { it is OfUserHeaderUiItem }
                if (headerIndex != -1) {
                    // onHeaderClicked toggles the header; this branch does not check whether the
                    // header is already expanded, unlike the department branch below.
                    onHeaderClicked(headerIndex)
                    scrollToItem(item)
                    return
                }
            }
            if(equipmentData.departmentsItems.any { it.id == item.id }) {
                val headerIndex =
                    itemsValue.indexOfFirst { it is OfDepartmentHeaderUiItem && it.departmentId == item.departmentId }
                if (headerIndex != -1) {
                    if (!(itemsValue[headerIndex] as OfDepartmentHeaderUiItem).expanded) onHeaderClicked(headerIndex)
                    scrollToItem(item)
                    return
                }
            }
            if(equipmentData.employersItems.any { it.id == item.id }) {
                val headerIndex =
                    _items.value!!.indexOfFirst { it is OfEmployersHeaderUiItem }
                val header = getItems().value!![headerIndex] as OfEmployersHeaderUiItem
                if(!header.expanded) onHeaderClicked(headerIndex)
                // itemsValue is out of date after the employers header expands, so the employee
                // row is looked up again in _items.
                val employeeIndex =
                    _items.value!!.indexOfFirst { it is EmployeeUiItem && it.employeeId == item.employeeId }
                if (employeeIndex != -1) {
                    onHeaderClicked(employeeIndex)
                    scrollToItem(item)
                }
                return
            }
        }
    }

    /**
     * A known index is used as given; otherwise the row is searched for, and an index of -1 sends
     * no scroll event.
     */
    private fun scrollToItem(
        item: EquipmentItem,
        index: Int?= null,
    ) {
        val indexFinal = index ?: _items.value!!.indexOfFirst {
            it is EquipmentUiItem && it.equipmentItem.id == item.id
        }
        if (indexFinal != -1) {
            _scrollToPosition.value =
                ContentEvent(indexFinal)
        }
    }

    fun getScrollToPosition(): LiveData<ContentEvent<Int>> {
        return _scrollToPosition
    }

    fun isShowAll() = showAll

    fun toggleShowAll() {
        showAll = !showAll
        // A rebuild is needed because headers copy showAll into showMoreBtnVisibility.
        updateUiItems()
    }


    fun toggleOnlyAvailable() {
        _onlyAvailable.value = !_onlyAvailable.value!!
        // The rebuild applies the filter to expanded sections and recomputes
        // notCountedItemsHidden.
        updateUiItems()
    }

    fun getOnlyAvailable(): LiveData<Boolean> {
        return _onlyAvailable
    }

    fun getHighlightedMovement(): LiveData<ContentEvent<String>> {
        return _highlightedMovement
    }

    fun onConfirmClicked(item: EquipmentItem) {
        // A count of exactly 1.0 is confirmed at once without a dialog; any other count is offered
        // for editing, for example 3.0 becomes the pair (item, 3.0).
        if (item.count == 1.0) {
            confirmEquipmentItem(item, 1.0)
        } else {
            _pendingConfirmation.value = item to item.count
        }
    }

    fun clearPendingConfirmation() {
        _pendingConfirmation.value = null
    }

    fun confirmItem(item: EquipmentItem, count: Double) {
        // The pending dialog is cleared before the request, so it closes even if the request
        // fails.
        _pendingConfirmation.value = null
        confirmEquipmentItem(item, count)
    }

    /**
     * A pending confirmation becomes a pending movement; the two requestConfirmation* methods
     * reverse this, so at most one is set at a time.
     */
    fun requestMovement(item: EquipmentItem, count: Double) {
        _pendingConfirmation.value = null
        _pendingMovement.value = item to count
    }

    fun requestConfirmation(item: EquipmentItem, count: Double) {
        _pendingMovement.value = null
        _pendingConfirmation.value = item to count
    }

    fun requestConfirmationFromMovement(item: EquipmentItem, count: Double) {
        _pendingMovement.value = null
        _pendingConfirmation.value = item to count
    }

    fun showItemActions(item: EquipmentItem) {
        val isWorker = userStorage.isItWorker
        // Offered only to a manager on the screen without a department, for an item that is not
        // being moved, and only when the user is a worker or the item belongs to a department. The
        // message depends on userStorage.isItWorker.
        if (
            isFeatureEnabled() &&
            departmentId == null &&
            !item.isInMoving &&
            (isWorker || item.departmentId != null)
        ) {
            val message = stringResources.getString(if (isWorker) R.string.cooperator else R.string.from_x)
            mutableClearEvent.value = DialogData(
                message = message,
                title = stringResources.getString(R.string.move_to),
                yesBtn = stringResources.getString(R.string.prepare),
                noBtn = stringResources.getString(R.string.here),
                onYesClicked = { _openItem.value = ContentEvent(item) }
            )
        }
    }

    val openItem: LiveData<ContentEvent<EquipmentItem>>
        get() = _openItem

    /**
     * The request's place is the item's department, or else its employee; one of them must be
     * non-null. The local save happens in doOnComplete, before results move to the main thread.
     */
    private fun confirmEquipmentItem(item: EquipmentItem, count: Double) {
        equipmentApi.confirmEquipmentItems(
            body = listOf(
                ConfirmEquipmentItemReq(
                    item.id,
                    item.departmentId ?: item.employeeId!!,
                    count
                )
            )
        )
            .doOnComplete {
                saveConfirmedItem(item, count)
            }
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mutableLoading.value = true
            }
            .doFinally {
                mutableLoading.value = false
            }
            .doOnError {
                postUnknownError(it, false)
            }
            .subscribe(
                {
                    mutableMessageEvent.value = ContentEvent(stringResources.getString(R.string.saved))
                },
                {
                    Timber.d(it)
                }
            )
            .also { addDisposable(it) }
    }

    /**
     * Stores the confirmed count together with the current time from currentDateWrapper, so the
     * local copy matches what was sent.
     */
    private fun saveConfirmedItem(item: EquipmentItem, count: Double) {
        equipmentDao.insertItems(
            listOf(
                item
                    .copy(
                        counted = count,
                        countedTime = Instant.ofEpochMilli(currentDateWrapper.currentMillis)
                    )
            )
        )
    }

    /**
     * The query is trimmed before sending. onErrorReturnItem turns any request failure into an
     * empty response, so a failure ends in the not-found message. Exactly one match opens that
     * item; zero matches and several matches each show their own message.
     */
    fun searchEquipment(query: String) {
        equipmentApi.findEquipment(query = query.trim())
            .onErrorReturnItem(FindEquipmentResp(emptyList()))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                mutableLoading.value = true
            }
            .doFinally {
                mutableLoading.value = false
            }
            .doOnError {
                postUnknownError(it, false)
            }
            .subscribe(
                {
                    if(it.items.size == 1) {
                        _foundItemData.value = ContentEvent(it.items.first())
                    } else {
                        val message = if(it.items.isEmpty()) {
                            stringResources.getString(R.string.item_with_inventory_number_not_found)
                        } else {
                            stringResources.getString(R.string.item_not_found)
                        }
                        mutableResultEvent.value = DialogData(message = message)
                    }
                },
                {
                    Timber.d(it)
                }
            )
            .also { addDisposable(it) }
    }

    /**
     * Code 1 (employee list not loaded) always emits the empty event; other codes emit it only
     * when data is "error" and no rows are shown.
     */
    override fun clearResult(code: Int, data: Any?) {
        super.clearResult(code, data)
        when (code) {
            1 ->  _emptyEvent.value = EmptyEvent()
            else -> if(data == "error" && _items.value.isNullOrEmpty()) _emptyEvent.value = EmptyEvent()
        }
    }

    override fun clearRefresh(code: Int, data: Any?) {
        super.clearRefresh(code, data)
        when (code) {
            // Declining the employee-list update of dialog code 2 emits the empty event instead of
            // loading.
            2 -> _emptyEvent.value = EmptyEvent()
        }
    }

    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        // Code 2 runs the employee update; code 3 resets the row that onItemSelected attached as
        // data.
        when (code) {
            2 -> refreshEmployers()
            3 -> resetItem(data as UiItem)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The data source is disposed as well, beyond the disposables the base class tracks.
        equipmentDataSource.dispose()
    }

    /**
     * Dagger generates this factory, supplying injected dependencies and taking the two wrapped
     * ids at creation time.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            movementId: MovementId,
            departmentId: DepartmentId
        ): EquipmentViewModel
    }

    companion object {

        /**
         * Wraps the nullable ids and adapts the assisted factory to ViewModelProvider; the
         * unchecked cast assumes that modelClass is EquipmentViewModel.
         */
        fun provideFactory(
            factory: AssistedFactory,
            movementId: String?,
            departmentId: String?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(MovementId(movementId), DepartmentId(departmentId)) as T
                }
            }
        }
    }
}
