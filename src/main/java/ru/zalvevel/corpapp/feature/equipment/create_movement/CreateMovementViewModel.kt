/*
 * Keeps the list of equipment items picked for a movement, groups them under section headers and
 * marks which ones cannot go to the selected target. Items come from a barcode lookup at creation
 * and from setItems, replaceItem and removeItem, and each change rebuilds uiItems through
 * updateUiItems. Choosing a department target runs a server check whose returned ids feed
 * isTargetBlocked, while choosing an employee drops those ids. confirmMovements opens a dialog
 * with code 1, and when clearCancel gets that code createMovements posts grouped requests and then
 * reloads the local equipment data.
 */
package ru.zalvevel.corpapp.feature.equipment.create_movement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.equipment.CheckEquipmentMovementReq
import ru.zalvevel.corpapp.core.network.api.equipment.CreateEquipmentMovementReq
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentIdsResp
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.equipment.EquipmentConstants
import ru.zalvevel.corpapp.feature.equipment.EquipmentDataUpdater
import ru.zalvevel.corpapp.feature.equipment.EquipmentUiItem
import ru.zalvevel.corpapp.feature.equipment.SimpleTextUiItem
import ru.zalvevel.corpapp.feature.equipment.UiItem
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.DepartmentItem
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.EmployeeItem
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_target.TargetSelectionItem
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

/**
 * When initialId is not null it is treated as a barcode and looked up once on creation. DAO and
 * network work runs on ioScheduler, and LiveData is written on uiScheduler.
 */
class CreateMovementViewModel @AssistedInject constructor(
    @Assisted private val initialId: String?,
    private val equipmentDao: EquipmentDao,
    private val profileDao: ProfileDao,
    private val equipmentApi: EquipmentApi,
    private val equipmentDataUpdater: EquipmentDataUpdater,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val mutableUiItems = MutableLiveData<List<UiItem>>()
    private val mutableItemSelectEvents = MutableLiveData<ContentEvent<EquipmentItem>>()
    private val mutableSelectedTarget = MutableLiveData<TargetSelectionItem?>()
    private val mutableClearEvents = MutableLiveData<EmptyEvent>()
    private val mutableSuccessEvents = MutableLiveData<EmptyEvent>()

    /**
     * Ids from the last department check. Null means there is no check result, and isTargetBlocked
     * then skips its check-based rule.
     */
    var equipmentIds: List<String>? = null
        private set

    /**
     * Backing list for items; items exposes this same list typed as read-only, so it always
     * reflects the current contents.
     */
    private val mutableItems = mutableListOf<EquipmentItem>()

    val uiItems: LiveData<List<UiItem>>
        get() = mutableUiItems

    val itemSelectEvents: LiveData<ContentEvent<EquipmentItem>>
        get() = mutableItemSelectEvents

    val selectedTarget: LiveData<TargetSelectionItem?>
        get() = mutableSelectedTarget

    val clearEvents: LiveData<EmptyEvent>
        get() = mutableClearEvents

    val successEvents: LiveData<EmptyEvent>
        get() = mutableSuccessEvents

    val items: List<EquipmentItem>
        get() = mutableItems

    /**
     * The clear event is posted before any loading starts. fillItemDetails runs in doOnSuccess,
     * before observeOn, so its DAO read happens on the io thread and only addItem runs on the ui
     * thread.
     */
    init {
        mutableClearEvents.value = EmptyEvent()
        if (initialId != null) {
            equipmentDao
                .getItemByBarcode(initialId)
                .doOnSuccess { fillItemDetails(it) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { addItem(it) },
                    { logItemLoadError(it) }
                )
                .let(::addDisposable)
        }
    }

    /**
     * Sets the shared loading flag while the department check is subscribed; the disposable
     * argument only matches the doOnSubscribe signature.
     */
    private fun showLoading(disposable: Disposable) {
        mutableLoading.value = true
    }

    private fun hideLoading() {
        mutableLoading.value = false
    }

    private fun showDataLoadError(t: Throwable) {
        // Code 2: positive button retries the check, negative one resets the target
        mutableClearEvent.value =
            DialogData(
                message = stringResources.getString(R.string.something_went_wrong),
                title = stringResources.getString(R.string.title_binding_error),
                code = 2,
                btnText = stringResources.getString(R.string.yes),
                negativeBtnText = stringResources.getString(R.string.no)
            )
    }

    /**
     * The list is rebuilt right after the ids are stored so the availability flags use the new
     * check result.
     */
    private fun onEquipmentIdsLoaded(response: EquipmentIdsResp) {
        equipmentIds = response.ids
        updateUiItems()
    }

    private fun logDataError(t: Throwable) {
        Timber.d(t)
    }

    /**
     * Loads the stored profile and reloads equipment for it; chained after movement creation so
     * the local data matches the server.
     */
    private fun refreshForProfile(): Completable =
        profileDao.findProfile()
            .flatMapCompletable { profile ->
                refreshEquipment(profile)
            }

    private fun refreshEquipment(profile: Profile): Completable {
        // While the primary flag is set, a fixed account id and a fixed department id replace the
        // profile's own ids.
        val accountId = if (EquipmentConstants.isFlagPrimary()) {
            "38c416e7-7f0b-11e2-bc8e-78e3b500711f"
        } else {
            profile.id
        }
        val departmentId = if (EquipmentConstants.isFlagPrimary()) {
            "c2ec03c9-0a5d-11e8-80cb-00155d65762b"
        } else {
            profile.departmentId
        }
        // Only completion or failure of the load matters here; its result value is discarded.
        return equipmentDataUpdater.load(departmentId, accountId).ignoreElement()
    }

    /**
     * Items are sorted by department name, falling back to employee name, then by place name. A
     * header is added for the first item and again whenever the department, employee or place id
     * changes. Example: A(D1,P1), B(D1,P1), C(D1,P2) gives header "D1, P1", A, B, header "D1, P2",
     * C. The first item does not repeat its header because the loop compares it with itself.
     */
    private fun updateUiItems() {
        val sortedItems = mutableItems.sortedWith(
            compareBy<EquipmentItem> { it.departmentName ?: it.employeeName }.thenBy { it.place?.name }
        )
        val resultItems = mutableListOf<UiItem>()
        if (sortedItems.isNotEmpty()) {
            var previousItem = sortedItems.first()
            addSectionHeader(previousItem, resultItems)
            for (item in sortedItems) {
                if (previousItem?.departmentId != item.departmentId) {
                    previousItem = item
                    addSectionHeader(previousItem, resultItems)
                } else if (previousItem?.employeeId != item.employeeId) {
                    previousItem = item
                    addSectionHeader(previousItem, resultItems)
                } else if (previousItem?.placeId != item.placeId) {
                    previousItem = item
                    addSectionHeader(previousItem, resultItems)
                }
                // Availability reads selectedTarget at rebuild time, so every change of target has
                // to be followed by updateUiItems.
                val isTargetBlocked = isTargetBlocked(item, selectedTarget.value)
                val uiItem = EquipmentUiItem(
                    item = item,
                    isAvailable = !isTargetBlocked
                )
                resultItems.add(uiItem)
            }
        }
        mutableUiItems.value = resultItems
    }

    /**
     * An item is blocked in three cases. It is held by an employee, the target is a department and
     * a check result exists without its id. The target employee already holds it or is responsible
     * for it. It already belongs to the target department. Example: equipmentIds ["a"], item "b"
     * with an employee, department target gives blocked.
     */
    private fun isTargetBlocked(item: EquipmentItem, target: TargetSelectionItem?): Boolean {
        if (item.employeeId != null && target is DepartmentItem) {
            // Comparing with false means a null id list never blocks; an empty list blocks every
            // employee-held item.
            if (equipmentIds?.contains(item.id) == false) {
                return true
            }
        }
        if (target is EmployeeItem) {
            if (item.employeeId == target.employee.id || item.responsibleId == target.employee.id) {
                return true
            }
        }
        if (target is DepartmentItem) {
            if (item.departmentId == target.department.id) {
                return true
            }
        }
        return false
    }

    private fun addSectionHeader(
        previousItem: EquipmentItem?,
        resultItems: MutableList<UiItem>
    ) {
        val headerText = "${previousItem?.departmentName ?: previousItem?.employeeName}, ${previousItem?.place?.name}"
        val headerItem = SimpleTextUiItem(
            text = headerText
        )
        resultItems.add(headerItem)
    }

    /**
     * Requires placeId to be set. If it is null, the !! throws inside doOnSuccess and the load
     * ends in logItemLoadError. counted starts at count, so by default the full quantity is moved.
     */
    private fun fillItemDetails(item: EquipmentItem) {
        item.place = equipmentDao.getPlaceById(item.placeId!!)
        item.counted = item.count
    }

    /**
     * Duplicates are not checked here, so scanning the same barcode twice adds two entries.
     */
    private fun addItem(item: EquipmentItem) {
        mutableItems.add(item)
        updateUiItems()
    }

    private fun logItemLoadError(t: Throwable) {
        Timber.d(t)
    }

    /**
     * Builds one movement request per group of items that share department, employee and place,
     * and sends them all in a single call. Does nothing until a target is selected or when there
     * are no items.
     */
    private fun createMovements() {
        val selectedTarget = selectedTarget.value ?: return
        if (items.isEmpty()) return
        val requests = mutableListOf<CreateEquipmentMovementReq>()
        val targetEmployeeId = (selectedTarget as? EmployeeItem)?.employee?.id
        val targetDepartmentId = (selectedTarget as? DepartmentItem)?.department?.id
        // Sorting by department id, falling back to employee id, and then by place id makes each
        // group's items adjacent. The loop below then cuts a chunk whenever department, employee
        // or place changes from the previous item.
        val sortedItems = items.sortedWith(
            compareBy<EquipmentItem> { it.departmentId ?: it.employeeId }.thenBy { it.place?.id }
        )
        val chunk = mutableListOf<EquipmentItem>()
        sortedItems.forEach { item ->
            if (chunk.isNotEmpty()) {
                val prev = chunk.last()
                if (prev.departmentId != item.departmentId ||
                    prev.employeeId != item.employeeId ||
                    prev.placeId != item.placeId
                ) {
                    val sourceDepartmentId = prev.departmentId
                    val sourceEmployeeId = prev.employeeId
                    // Every chunk needs a placeId and every item a counted value. A null at either
                    // !! throws before any request is sent.
                    val sourcePlaceId = prev.placeId!!
                    val items = chunk.map {
                        CreateEquipmentMovementReq.Item(it.id, it.counted!!)
                    }
                    // The group's own department and employee go into the from fields. The
                    // selected target and the group's place fill the rest.
                    val request = CreateEquipmentMovementReq(
                        fromDepartmentId = sourceDepartmentId,
                        fromEmployeeId = sourceEmployeeId,
                        departmentId = targetDepartmentId,
                        newEmployeeId = targetEmployeeId,
                        placeId = sourcePlaceId,
                        items = items
                    )
                    requests.add(request)
                    chunk.clear()
                }
            }
            chunk.add(item)
        }
        // The last chunk is never closed inside the loop and is flushed here; it is non-empty
        // because items was checked above. Example: x(D1,P1), y(D1,P1), z(D2,P1) gives one request
        // for {x,y} when z arrives and one for {z} here.
        val sourceDepartmentId = chunk.last().departmentId
        val sourceEmployeeId = chunk.last().employeeId
        val sourcePlaceId = chunk.last().placeId!!
        val items = chunk.map {
            CreateEquipmentMovementReq.Item(it.id, it.counted!!)
        }
        val request = CreateEquipmentMovementReq(
            fromDepartmentId = sourceDepartmentId,
            fromEmployeeId = sourceEmployeeId,
            departmentId = targetDepartmentId,
            newEmployeeId = targetEmployeeId,
            placeId = sourcePlaceId,
            items = items
        )
        requests.add(request)
        // All requests go in one call, and the profile refresh runs only after it succeeds.
        // doOnError covers both steps, so a failed refresh also shows the API error, even though
        // the movements were already created.
        equipmentApi
            .createEquipmentMovements(requests = requests)
            .andThen(refreshForProfile())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { showSubmitting(it) }
            .doFinally { hideSubmitting() }
            .doOnError { handleSubmitError(it) }
            .subscribe(
                {
                    onMovementsCreated()
                },
                {
                    logMovementError(it)
                }
            )
            .let(::addDisposable)
    }

    private fun showSubmitting(it: Disposable) {
        mutableLoading.value = true
    }

    private fun hideSubmitting() {
        mutableLoading.value = false
    }

    private fun handleSubmitError(t: Throwable) {
        handleApiError(t, false)
    }

    /**
     * The message event is posted before the success event, so the message is set before any
     * observer of successEvents reacts.
     */
    private fun onMovementsCreated() {
        mutableMessageEvent.value = ContentEvent(
            stringResources.getString(R.string.movements_created)
        )
        mutableSuccessEvents.value = EmptyEvent()
    }

    private fun logMovementError(t: Throwable) {
        Timber.d(t)
    }

    private fun hasSameId(
        item: EquipmentItem,
        equipmentItem: EquipmentItem
    ): Boolean {
        return equipmentItem.id == item.id
    }

    /**
     * Runs only for a department target. A failure in loading the profile or building the requests
     * opens the code-2 dialog, whose buttons retry the check or reset the target.
     */
    private fun loadEmployeesForDepartment() {
        val department = selectedTarget.value
        if (department is DepartmentItem) {
            profileDao
                .findProfile()
                .toSingle()
                .flatMap { buildEmployeeCheckRequests(department, it) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { showLoading(it) }
                .doFinally { hideLoading() }
                .doOnError { showDataLoadError(it) }
                .subscribe(
                    { onEquipmentIdsLoaded(it) },
                    { logDataError(it) }
                )
                .let(::addDisposable)
        }
    }

    /**
     * Uses the items of the user's department (or the fixed one under the primary flag) and sends
     * one check per distinct employeeId, each listing that employee's item ids, against the target
     * department. Items without an employee form one group with a null employeeId. blockingFirst
     * takes the current DAO snapshot, which is acceptable because this runs on the io thread
     * inside flatMap.
     */
    private fun buildEmployeeCheckRequests(department: DepartmentItem, profile: Profile): Single<EquipmentIdsResp> {
        val departmentId = if (EquipmentConstants.isFlagPrimary()) {
            "c2ec03c9-0a5d-11e8-80cb-00155d65762b"
        } else {
            profile.departmentId
        }
        val allItems = equipmentDao.observeItemsByMovement(departmentId).blockingFirst()
        if (allItems.isEmpty()) return Single.fromCallable { EquipmentIdsResp(emptyList()) }

        val allEmployees = allItems.distinctBy { it.employeeId }
        val allEmployeeIds = allEmployees.map { it.employeeId }
        val requests = allEmployeeIds.map { id ->
            val items = allItems.filter {
                it.employeeId == id
            }.map { it.id }
            CheckEquipmentMovementReq(
                departmentId = department.department.id,
                employeeId = id,
                itemIds = items
            )
        }
        // A network failure becomes an empty id list instead of an error. That makes every
        // employee-held item blocked under the department target, and it does not open the retry
        // dialog.
        return equipmentApi.checkEquipmentMovements(requests = requests)
            .onErrorReturnItem(EquipmentIdsResp(emptyList()))
    }

    override fun clearRefresh(requestCode: Int, arg: Any?) {
        super.clearRefresh(requestCode, arg)
        // Code 2 is the negative answer in the check-error dialog: the target and check result are
        // dropped and availability is recalculated without them.
        if (requestCode == 2) {
            mutableSelectedTarget.value = null
            equipmentIds = null
            updateUiItems()
        }
    }

    override fun clearCancel(requestCode: Int, arg: Any?) {
        super.clearRefresh(requestCode, arg)
        // Dialog codes: 1 confirms the movements, 2 retries the department check
        when (requestCode) {
            1 -> {
                createMovements()
            }
            2 -> {
                loadEmployeesForDepartment()
            }
        }
    }

    fun confirmMovements() {
        // If uiItems has never been set, creation counts as allowed. A single unavailable item
        // shows the invalid-item dialog instead of the confirmation.
        val canCreate = uiItems.value?.none {
            it is EquipmentUiItem && !it.isAvailable
        } ?: true
        if (!canCreate) {
            mutableResultEvent.value = DialogData(
                message = stringResources.getString(R.string.movements_item_invalid)
            )
            return
        }
        val message = stringResources.getString(
            if (selectedTarget.value is DepartmentItem) {
                R.string.ask_create_department_movement
            } else {
                R.string.ask_create_employee_movement
            }
        )
        mutableClearEvent.value = DialogData(
            message = message,
            code = 1
        )
    }

    /**
     * Removes every entry with the same id, so duplicates added by scanning go away together.
     */
    fun removeItem(item: EquipmentItem) {
        mutableItems.removeIf {
            hasSameId(item, it)
        }
        updateUiItems()
    }

    fun postItemSelected(item: EquipmentItem) {
        mutableItemSelectEvents.value = ContentEvent(item)
    }

    /**
     * The item must already be in the list: if no entry matches, oldPosition is -1 and set throws.
     * The copy gets the passed item's place explicitly.
     */
    fun replaceItem(item: EquipmentItem) {
        val oldPosition = mutableItems.indexOfFirst {
            hasSameId(item, it)
        }
        val newItem = item.copy()
        newItem.place = item.place
        mutableItems.set(oldPosition, newItem)
        updateUiItems()
    }

    /**
     * Replaces the whole list. Unlike addItem, it does not look up places or reset counted.
     */
    fun setItems(items: List<EquipmentItem>) {
        mutableItems.clear()
        mutableItems.addAll(items)
        updateUiItems()
    }

    fun requestClear() {
        mutableClearEvents.value = EmptyEvent()
    }

    fun selectTarget(targetItem: TargetSelectionItem) {
        mutableSelectedTarget.value = targetItem
        // For a department target the list is rebuilt only after the check returns, so until then
        // the previous equipmentIds still apply.
        when (targetItem) {
            is DepartmentItem -> {
                loadEmployeesForDepartment()
            }
            is EmployeeItem -> {
                equipmentIds = null
                updateUiItems()
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted initialId: String?): CreateMovementViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            initialId: String?
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(
                initialId
            ) as T
        }
    }
}
