/*
 * Builds and keeps the flat row list for an equipment screen. The list holds movement groups,
 * department groups, the current user's items and other employees' items, each as a header
 * followed by its rows when that header is expanded. loadEquipment picks a department id and/or
 * user id from the manager flag and secondaryId. updateData rebuilds `items` from `groupedItems`
 * and carries over each header's expanded flag from the previous list, while toggleDepartment
 * splices rows in or out at one position without a full rebuild. confirmQty and resetQty send
 * requests through equipmentApi, and showPendingQty and resetPendingQty decide whether to call
 * them at once or to go through `pendingQuantity` or a dialog first. `profile`, `isManagerState`
 * and `isEditModeLive` are read with `!!`, so they must hold values before loading or building
 * rows.
 */
package equipment

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseErrorHandler
import callbacks.ResetItemMapper
import com.google.android.gms.internal.measurement.b4_2
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement.Type as MovementType
import app.flow2.DialogData
import app.draberel.registerLifecycleHelper as call
import prefs.ContactsPrefs
import prefs.UserStorage
import app.contacts.EmployersRepository
import app.contacts.SettingsCache
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cCallbackDispatcher
import ru.zalvevel.corpapp.core.network.api.equipment.ConfirmEquipmentItemReq
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import ru.zalvevel.corpapp.core.network.api.equipment.FindEquipmentResp
import ru.zalvevel.corpapp.core.network.api.equipment.ResetEquipmentItemsReq
import ru.zalvevel.slp.helper.OneShotValue as Event
import app.support.ReportingComponents
import app.storage.AppClock
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.feature.equipment.DepartmentId
import ru.zalvevel.corpapp.feature.equipment.MovementId
import ru.zalvevel.corpapp.feature.equipment.isCurrentItem as isNotConfirmed

/**
 * The two id wrappers only supply `movementId` and `secondaryId`. Each Rx chain below observes on
 * observeScheduler, subscribes on subscribeScheduler and is added to `disposables`.
 */
class EquipmentViewModel(
    li: MovementId,
    operationRepository: DepartmentId,
    private val dependencies: ReportingComponents,
    private val equipmentRepository: EquipmentRepository,
    private val actionRepository: EmployersRepository,
    private val reportRepository: SettingsCache,
    val equipmentApi: EquipmentApi,
    val equipmentDao: EquipmentDao,
    profileDao: ProfileDao,
    private val employeesStorage: ContactsPrefs,
    val userStorage: UserStorage,
    val currentDateWrapper: AppClock,
    val subscribeScheduler: xh.m_2,
    val observeScheduler: yh.e_2,
) : BaseErrorHandler() {
    /**
     * Exposed unchanged from `li.value`.
     */
    val movementId = li.value
    /**
     * Nullable, as the `?:` in loadEquipment shows. For a manager, null means their own department
     * plus their own user items. A value means that department only, with no user id.
     */
    private val secondaryId = operationRepository.value

    /**
     * Stays null until assigned. loadEquipment, updateData's user header, resetQty and
     * toggleDepartment's user and employer branches dereference it with `!!`, so it must be set
     * before any of them run.
     */
    var profile: Profile? = null
    /**
     * The source data behind every row. updateData and toggleDepartment only read it, and it
     * starts as an empty EquipmentData.
     */
    var groupedItems: EquipmentData = EquipmentData()
    /**
     * Starts as false so that isManager's `!!` holds before any other value is posted.
     */
    val isManagerState = MutableLiveData(false)
    val items = MutableLiveData<List<UiItem>>()
    val itemsChanged = MutableLiveData<Unit>()
    /**
     * When true, count headers also get a remaining quantity, and equipment rows are limited to
     * items where `isNotConfirmed` holds. Header totals still count every item.
     */
    val isEditModeLive = MutableLiveData(false)
    /**
     * Posted by showPendingQty for any item whose count is not exactly 1.0, together with that
     * count.
     */
    val pendingQuantity = MutableLiveData<Pair<EquipmentItem, Double>>()
    /**
     * Each pair's first value is matched against equipment `departmentId` and child `parentId`,
     * and its second is passed to the department header as its label. Null or empty skips the
     * department section entirely.
     */
    var employeeFilters: List<Pair<String, String>>? = null

    /**
     * Copied into every department, user and employee header built here. The employers header does
     * not take it.
     */
    var isEditable = false

    val toastEvent = MutableLiveData<String>()
    private val _snackbarEvent = MutableLiveData<String>()
    val scrollToPosition = MutableLiveData<Event<Int>>()
    val foundItem = MutableLiveData<Event<FindEquipmentResp.Item>>()
    val refreshEvent = MutableLiveData<Unit>()
    val successEvent = MutableLiveData<Unit>()
    val closeEvent = MutableLiveData<Any?>()
    /**
     * Exposes the same MutableLiveData object as `_snackbarEvent`, not a read-only view of it.
     */
    val snackbarEvent = _snackbarEvent

    init {
        // `firstOrError` takes a single profile emission and then disposes the upstream. If the
        // stream completes with no value, the error consumer receives it instead.
        profileDao
            .observeProfile()
            .firstOrError()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .subscribe(
                EquipmentQueryCallback(this, 2),
                ConsumerAdapter(Auth1cCallbackDispatcher(15), 15),
            )
            .also { disposables.add(it) }
    }

    // Without a known position, the row of the given equipment item is looked up.
    fun scrollToItem(item: EquipmentItem, position: Int?) {
        // With no position given, `items.value` must be non-null. `indexOfFirst` yields -1 when no
        // EquipmentUiItem has this id, for example when its group is collapsed.
        val index = position ?: items.value!!.indexOfFirst {
            it is EquipmentUiItem && it.item.id == item.id
        }
        // A missing row posts no scroll event rather than an index of -1.
        if (index != -1) {
            scrollToPosition.value = Event(index)
        }
    }

    fun loadEquipment() {
        // Three cases. A non-manager sends (null, profile.id). A manager with no secondaryId sends
        // (profile.departmentId, profile.id). A manager with secondaryId sends (secondaryId,
        // null).
        val departmentId = if (isManager()) {
            secondaryId ?: profile!!.departmentId
        } else {
            null
        }
        // A user id is sent unless a manager is viewing another department through secondaryId.
        val userId = if (!isManager() || secondaryId == null) {
            profile!!.id
        } else {
            null
        }
        equipmentRepository
            .loadEquipment(departmentId, userId)
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doFinally(EquipmentActionCallback(this, 3))
            .doOnSubscribe(EquipmentQueryCallback(this, 6))
            .subscribe(
                EquipmentQueryCallback(this, 7),
                ConsumerAdapter(Auth1cCallbackDispatcher(17), 17),
            )
            .also { disposables.add(it) }
    }

    /**
     * Throws only if null is ever posted to isManagerState, since it starts as false.
     */
    fun isManager(): Boolean {
        return isManagerState.value!!
    }

    /**
     * True only for a manager viewing their own department, which is the same case in which
     * loadEquipment sends both ids.
     */
    fun isOwnItems(): Boolean {
        return isManager() && secondaryId == null
    }

    fun updateData() {
        // The previous list is only used to look up each header's expanded flag. Headers not found
        // there start collapsed.
        val list = items.value?.toMutableList() ?: mutableListOf()
        val modifiedList = mutableListOf<UiItem>()

        // Sections are appended in a fixed order: incoming, outgoing and rejected movements, then
        // departments in `employeeFilters` order, then the user, then employers. A movement group
        // with no entries gets no header.
        if (groupedItems.incomingMovements.isNotEmpty()) {
            val isExpanded =
                list.find { it is MovementsHeaderItem && it.movementType == MovementType.INCOMING }
                    ?.let {
                        (it as MovementsHeaderItem).expanded
                    } ?: false
            modifiedList.add(
                MovementsHeaderItem(
                    MovementType.INCOMING,
                    groupedItems.incomingMovements.size,
                    isExpanded,
                )
            )
            // Movement rows are listed newest first by `createdAt`.
            if (isExpanded) {
                modifiedList.addAll(groupedItems.incomingMovements
                    .sortedByDescending { it.createdAt }.map { MovementUiItem(it) })
            }
        }
        if (groupedItems.outgoingMovements.isNotEmpty()) {
            val isExpanded =
                list.find { it is MovementsHeaderItem && it.movementType == MovementType.OUTGOING }
                    ?.let {
                        (it as MovementsHeaderItem).expanded
                    } ?: false
            modifiedList.add(
                MovementsHeaderItem(
                    MovementType.OUTGOING,
                    groupedItems.outgoingMovements.size,
                    isExpanded,
                )
            )
            if (isExpanded) {
                modifiedList.addAll(groupedItems.outgoingMovements
                    .sortedByDescending { it.createdAt }.map { MovementUiItem(it) })
            }
        }
        if (groupedItems.rejectedMovements.isNotEmpty()) {
            val isExpanded =
                list.find { it is MovementsHeaderItem && it.movementType == MovementType.REJECTED }
                    ?.let {
                        (it as MovementsHeaderItem).expanded
                    } ?: false
            modifiedList.add(
                MovementsHeaderItem(
                    MovementType.REJECTED,
                    groupedItems.rejectedMovements.size,
                    isExpanded,
                )
            )
            if (isExpanded) {
                modifiedList.addAll(groupedItems.rejectedMovements
                    .sortedByDescending { it.createdAt }.map { MovementUiItem(it) })
            }
        }

        employeeFilters?.let { employeeFilters ->
            if (employeeFilters.isNotEmpty()) {
                val departmentEquipment = groupedItems.departmentsItems
                val workTypeList = groupedItems.childrenDepartments
                // Each filter entry yields at most one header, so duplicate entries would produce
                // duplicate headers.
                employeeFilters.forEach { employeeFilter ->
                    val equipment = departmentEquipment.filter { equipment ->
                        equipment.departmentId == employeeFilter.first
                    }
                    val workTypes = workTypeList.filter { wt ->
                        wt.parentId == employeeFilter.first
                    }
                    // A department with neither equipment nor child departments is left out,
                    // header included.
                    if (equipment.isNotEmpty() || workTypes.isNotEmpty()) {
                        val isExpanded =
                            list.find { it is OfDepartmentHeaderUiItem && it.departmentId == employeeFilter.first }
                                ?.let {
                                    (it as OfDepartmentHeaderUiItem).expanded
                                } ?: false

                        // Example: 5 items of which 2 are not confirmed gives controlledQty 3 and
                        // a pair of (3, 5). remainingQty is 2 in edit mode and null otherwise.
                        val controlledQty = equipment.count { !it.isNotConfirmed }

                        val remainingQty = if (isEditModeLive.value!!) {
                            equipment.size - controlledQty
                        } else {
                            null
                        }

                        modifiedList += OfDepartmentHeaderUiItem(
                            employeeFilter.first,
                            employeeFilter.second,
                            Pair(
                                controlledQty,
                                equipment.size
                            ),
                            isExpanded,
                            remainingQty,
                            isEditable,
                        )
                        if (isExpanded) {
                            // After filtering, every child has the same `parentId`. Because
                            // `sortedBy` is stable, the children keep their original order.
                            modifiedList.addAll(workTypes
                                .sortedBy { it.parentId }
                                .map { DepartmentChildUiItem(it) })
                            // Child department rows come first and equipment rows follow, sorted
                            // by name.
                            modifiedList.addAll(
                                equipment.filter {
                                    if (isEditModeLive.value!!) {
                                        it.isNotConfirmed
                                    } else {
                                        true
                                    }
                                }
                                    .sortedBy { it.name }
                                    .map { EquipmentUiItem(it) })
                        }
                    }
                }
            }
        }

        // Labelled with `profile!!.name`, so the profile must be loaded before any user items
        // exist.
        if (groupedItems.userItems.isNotEmpty()) {
            val isExpanded =
                list.find { it is OfUserHeaderUiItem }?.let { (it as OfUserHeaderUiItem).expanded } ?: false

            val controlledQty = groupedItems.userItems.count { !it.isNotConfirmed }
            val remainingQty = if (isEditModeLive.value!!) {
                groupedItems.userItems.size - controlledQty
            } else {
                null
            }

            modifiedList.add(
                OfUserHeaderUiItem(
                    profile!!.name,
                    Pair(
                        controlledQty,
                        groupedItems.userItems.size
                    ),
                    isExpanded,
                    remainingQty,
                    isEditable,
                )
            )
            if (isExpanded) {
                modifiedList.addAll(
                    groupedItems.userItems
                        .filter {
                            if (isEditModeLive.value!!) {
                                it.isNotConfirmed
                            } else {
                                true
                            }
                        }
                        .sortedBy { it.name }
                        .map { EquipmentUiItem(it) })
            }
        }

        // The employers header takes only the counts, the expanded flag and remainingQty, with no
        // name or editable flag.
        if (groupedItems.employersItems.isNotEmpty()) {
            val isExpanded =
                list.find { it is OfEmployersHeaderUiItem }?.let { (it as OfEmployersHeaderUiItem).expanded }
                    ?: false
            val controlledQty = groupedItems.employersItems.count { !it.isNotConfirmed }
            val remainingQty = if (isEditModeLive.value!!) {
                groupedItems.employersItems.size - controlledQty
            } else {
                null
            }

            modifiedList.add(
                OfEmployersHeaderUiItem(
                    Pair(
                        controlledQty,
                        groupedItems.employersItems.size
                    ),
                    isExpanded,
                    remainingQty,
                )
            )
            if (isExpanded) {
                // Sorting by employeeName before `groupBy` makes the groups appear in name order,
                // because `groupBy` keeps first-seen key order. An item with a null employeeId
                // throws here.
                groupedItems.employersItems
                    .sortedBy { it.employeeName }
                    .groupBy { it.employeeId!! }
                    .forEach { (key, employeeItems) ->
                        val isExpandedEmloyee =
                            list.find { it is EmployeeUiItem && it.employeeId == key }
                                ?.let { (it as EmployeeUiItem).expanded }
                                ?: false
                        val controlledQty = employeeItems.count { !it.isNotConfirmed }
                        val remainingQty = if (isEditModeLive.value!!) {
                            employeeItems.size - controlledQty
                        } else {
                            null
                        }

                        modifiedList.add(
                            EmployeeUiItem(
                                key,
                                employeeItems.first().employeeName!!,
                                Pair(
                                    controlledQty,
                                    employeeItems.size
                                ),
                                isExpandedEmloyee,
                                remainingQty,
                                isEditable,
                            )
                        )
                        if (isExpandedEmloyee) {
                            modifiedList.addAll(
                                employeeItems
                                    .filter {
                                        if (isEditModeLive.value!!) {
                                            it.isNotConfirmed
                                        } else {
                                            true
                                        }
                                    }
                                    .sortedBy { it.name }
                                    .map { EquipmentUiItem(it) })
                        }
                    }
            }
        }
        // Replaces the whole list in one assignment, which drops any rows spliced in by
        // toggleDepartment that the current flags no longer call for.
        items.value = modifiedList
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup and disposes the disposable held by `dependencies`.
        dependencies.disposable.dispose()
    }

    override fun onRequestSuccess(code: Int, data: Any?) {
        super.onRequestSuccess(code, data)
        when (code) {
            // Code 1 always closes the screen.
            1 -> {
                closeEvent.call()
            }

            else -> {
                // Any other code closes only when data is the string "error" and no rows are
                // shown. A screen that already has content stays open.
                if (data is String && data == "error") {
                    if (items.value.isNullOrEmpty()) {
                        closeEvent.call()
                    }
                }
            }
        }
    }

    override fun onStateChanged(what: Int, result: Any?) {
        super.onStateChanged(what, result)
        when (what) {
            // Code 2 closes the screen. Every other code only reaches the base handler.
            2 -> {
                closeEvent.call()
            }
        }
    }

    override fun onDataChanged(what: Int, data: Any?) {
        super.onDataChanged(what, data)
        when (what) {
            2 -> {
                // Code 2 sets the loading flag before downloading employers.
                loadingState.value = true
                actionRepository
                    .downloadEmployers()
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .doOnError(EquipmentQueryCallback(this, 8))
                    .subscribe(
                        EquipmentActionCallback(this, 5),
                        EquipmentQueryCallback(this, 9),
                    )
                    .also { disposables.add(it) }
            }

            // Code 3 with a row as data matches what resetPendingQty passes to its dialog. Data
            // that is not a UiItem makes this cast throw.
            3 -> resetQty(data as UiItem)
        }
    }

    fun confirmQty(equipmentItem: EquipmentItem, qty: Double) {
        // Sends a one-element list. The owner is the item's departmentId, or otherwise its
        // employeeId, which throws if both are null.
        equipmentApi
            .confirmEquipmentItems(request = listOf(ConfirmEquipmentItemReq(equipmentItem.id, equipmentItem.departmentId ?: equipmentItem.employeeId!!, qty)))
            .doOnComplete(ConfirmItemMapper(equipmentItem, qty, this))
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnSubscribe(EquipmentQueryCallback(this, 4))
            .doFinally(EquipmentActionCallback(this, 1))
            .doOnError(EquipmentQueryCallback(this, 5))
            .subscribe(
                EquipmentActionCallback(this, 2),
                ConsumerAdapter(Auth1cCallbackDispatcher(16), 16),
            )
            .also { disposables.add(it) }
    }

    /**
     * Also reached through onDataChanged code 3 and directly from resetPendingQty for single
     * equipment rows.
     */
    fun resetQty(item: UiItem) {
        // Headers reset everything they own. The department header sends its own
        // departmentId. A single row sends its equipment id and owner. Any other
        // row type throws.
        val req = when (item) {
            is OfUserHeaderUiItem -> ResetEquipmentItemsReq(ownerId = profile!!.id)
            is OfDepartmentHeaderUiItem -> ResetEquipmentItemsReq(ownerId = item.departmentId)
            is EquipmentUiItem -> ResetEquipmentItemsReq(
                itemId = item.item.id,
                ownerId = item.item.departmentId ?: item.item.employeeId
            )

            is EmployeeUiItem -> ResetEquipmentItemsReq(ownerId = item.employeeId)
            else -> {
                throw IllegalStateException()
            }
        }
        equipmentApi
            .resetEquipmentItems(request = req)
            .doOnComplete(ResetItemMapper(29, item, this))
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .doOnSubscribe(EquipmentQueryCallback(this, 3))
            .doFinally(EquipmentActionCallback(this, 4))
            .doOnError(EquipmentQueryCallback(this, 11))
            .subscribe(
                EquipmentActionCallback(this, 6),
                ConsumerAdapter(Auth1cCallbackDispatcher(19), 19),
            )
            .also { disposables.add(it) }
    }

    fun showPendingQty(item: EquipmentItem) {
        // Exact comparison: a count of 1.0 confirms at once with 1.0. A count of 3.0 posts (item,
        // 3.0) so the UI can ask for a quantity first.
        if (item.count == 1.0) {
            confirmQty(item, 1.0)
        } else {
            pendingQuantity.value = Pair(item, item.count)
        }
    }

    fun resetPendingQty(position: Int) {
        // `position` must index into a non-null `items`, or this throws.
        val item = items.value!![position]
        // A single equipment row is reset at once without confirmation.
        if (item is EquipmentUiItem) {
            resetQty(item)
            return
        }
        // Header rows get a confirmation dialog carrying the value 3 and the row itself. These are
        // the same values onDataChanged turns into a resetQty call.
        updateState.value = DialogData(
            b4_2.C()
                .a(R.string.equipment_reset_confirmation),
            null, 3, item, null, null, null, null, 1010
        )
    }


    /**
     * Returns without change for any row that is not a header. Otherwise it flips that header's
     * state by removing or inserting rows and then writes an updated header copy at the same
     * index.
     */
    fun toggleDepartment(position: Int) {
        val list = items.value
        val toggledList = when (val item = list!![position]) {
            is OfDepartmentHeaderUiItem -> {
                val department = item.departmentId
                // Collapse removes rows anywhere in the list. `this[position]` therefore assumes
                // no removed row sat before the header.
                if (item.expanded) {
                    // Collapse
                    list.mapNotNull {
                        if (it is EquipmentUiItem && it.item.departmentId != null && it.item.departmentName!! == item.departmentName) {
                            null
                        } else if (it is DepartmentChildUiItem && it.department.parentId == department) {
                            null
                        } else {
                            it
                        }
                    }.toMutableList()
                        .apply {
                            this[position] = OfDepartmentHeaderUiItem.withExpanded(item, false)
                        }
                } else {
                    // Expand
                    val departmentEquipmentList = groupedItems.childrenDepartments.filter { it.parentId == department }
                    // This local `items` shadows the LiveData property only within the expand
                    // branch.
                    val items = departmentEquipmentList.sortedBy { it.parentId }.map { DepartmentChildUiItem(it) }
                    val equipmentList = groupedItems.departmentsItems.filter { it.departmentId == department }
                        .filter {
                            // Expanding applies the same edit-mode filter as updateData, so both
                            // paths show the same rows.
                            if (isEditModeLive.value!!) {
                                it.isNotConfirmed
                            } else {
                                true
                            }
                        }
                    (list.subList(0, position + 1) +
                            items +
                            equipmentList.sortedBy { it.name }.map { EquipmentUiItem(it) } +
                            list.subList(position + 1, list.size))
                        .toMutableList()
                        .apply {
                            this[position] = OfDepartmentHeaderUiItem.withExpanded(item, true)
                        }
                }
            }

            is OfUserHeaderUiItem -> {
                if (item.expanded) {
                    // Removes every equipment row owned by the profile's id, wherever it sits in
                    // the list.
                    list.mapNotNull {
                        if (it is EquipmentUiItem && it.item.employeeId == profile!!.id) {
                            null
                        } else {
                            it
                        }
                    }.toMutableList()
                        .apply {
                            this[position] = OfUserHeaderUiItem.withExpanded(item, false)
                        }
                } else {
                    val userEquipment = groupedItems.userItems.filter {
                        if (isEditModeLive.value!!) {
                            it.isNotConfirmed
                        } else {
                            true
                        }
                    }
                    (list.subList(0, position + 1) +
                            userEquipment.sortedBy { it.name }.map { EquipmentUiItem(it) } +
                            list.subList(position + 1, list.size))
                        .toMutableList()
                        .apply {
                            this[position] = OfUserHeaderUiItem.withExpanded(item, true)
                        }
                }
            }

            is OfEmployersHeaderUiItem -> {
                val expanded = item.expanded
                // `notCounted` is carried unchanged into both rebuilt headers, and `itemsCount` is
                // reused as the count.
                val all = item.notCounted
                if (expanded) {
                    list.mapNotNull {
                        // Removes all employee rows and every non-department equipment row whose
                        // employeeId differs from the profile's id.
                        if (it is EquipmentUiItem && it.item.departmentId == null && it.item.employeeId != profile!!.id) {
                            null
                        } else {
                            if (it is EmployeeUiItem) {
                                null
                            } else {
                                it
                            }
                        }
                    }.toMutableList()
                        .apply {
                            this[position] = OfEmployersHeaderUiItem(item.itemsCount, false, all)
                        }
                } else {
                    // Employee rows are inserted collapsed, with the same counts updateData
                    // computes. Their equipment rows are not inserted until each employee is
                    // expanded.
                    val employees = buildList {
                        groupedItems.employersItems
                            .sortedBy { it.employeeName }
                            .groupBy { it.employeeId!! }
                            .forEach { (key, employeeItems) ->
                                val controlledQty = employeeItems.count { !it.isNotConfirmed }
                                val remainingQty = if (isEditModeLive.value!!) {
                                    employeeItems.size - controlledQty
                                } else {
                                    null
                                }

                                add(
                                    EmployeeUiItem(
                                        key, employeeItems.first().employeeName!!,
                                        Pair(
                                            controlledQty,
                                            employeeItems.size
                                        ),
                                        false,
                                        remainingQty,
                                        isEditable,
                                    )
                                )
                            }
                    }
                    (list.subList(0, position + 1) +
                            employees +
                            list.subList(position + 1, list.size))
                        .toMutableList()
                        .apply {
                            this[position] = OfEmployersHeaderUiItem(item.itemsCount, true, all)
                        }
                }
            }

            is EmployeeUiItem -> {
                val id = item.employeeId
                if (item.expanded) {
                    // Collapsing removes every equipment row with this employeeId, including any
                    // that sit outside this employee's group.
                    list.mapNotNull { if (it is EquipmentUiItem && it.item.employeeId == id) null else it }
                        .toMutableList()
                        .apply {
                            this[position] = EmployeeUiItem.withExpanded(item, false)
                        }
                } else {
                    // Edit mode limits the inserted rows to items where `isNotConfirmed` holds,
                    // matching updateData.
                    val equipmentList = groupedItems.employersItems.filter { equipment ->
                        equipment.employeeId == id &&
                                if (isEditModeLive.value!!) {
                                    equipment.isNotConfirmed
                                } else {
                                    true
                                }
                    }.sortedBy { it.name }.map { EquipmentUiItem(it) }
                    (list.subList(0, position + 1) +
                            equipmentList +
                            list.subList(position + 1, list.size))
                        .toMutableList()
                        .apply {
                            this[position] = EmployeeUiItem.withExpanded(item, true)
                        }
                }
            }

            is MovementsHeaderItem -> {
                if (item.expanded) {
                    // Removes only movement rows of this header's type, leaving the other movement
                    // groups in place.
                    list.filter { !(it is MovementUiItem && it.movement.type == item.movementType) }
                        .toMutableList()
                        .apply { this[position] = MovementsHeaderItem(item.movementType, item.itemsCount, false) }
                } else {
                    // As an expression with no `else`, this `when` covers every MovementType
                    // value. Each group is listed newest first, as in updateData.
                    val items = when (item.movementType) {
                        MovementType.INCOMING -> groupedItems.incomingMovements
                            .sortedByDescending { it.createdAt }
                            .map { MovementUiItem(it) }

                        MovementType.OUTGOING -> groupedItems.outgoingMovements
                            .sortedByDescending { it.createdAt }
                            .map { MovementUiItem(it) }

                        MovementType.REJECTED -> groupedItems.rejectedMovements
                            .sortedByDescending { it.createdAt }
                            .map { MovementUiItem(it) }
                    }
                    (list.subList(0, position + 1) +
                            items +
                            list.subList(position + 1, list.size))
                        .toMutableList()
                        .apply { this[position] = MovementsHeaderItem(item.movementType, item.itemsCount, true) }
                }
            }

            else -> null
        }
        // A null result, which comes from a non-header row, leaves `items` untouched and posts
        // nothing.
        toggledList?.let {
            items.value = it
        }

    }
}
