/*
 * Drives a screen where the user picks meals (day or night lunch and supper) for a range of dates,
 * then submits them as new food records. On creation it runs the menu updater. On success it loads
 * the per-date temp items, then the calendar items, then selects a starting date. The user's
 * choices change the in-memory `items` list, and `_hasPendingItems` is recomputed after each
 * change. `createRecords` sends every applied, not-yet-existing meal. Dialog answers come back
 * through `clearResult`, `clearRefresh` and `clearCancel`, keyed by the companion codes. The
 * public mutators index `items[selectedIndex]`, so they must only run after loading has filled
 * `items` and selected a date.
 */
package ru.zalvevel.corpapp.feature.food.create_records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import java.time.LocalDate
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.di.IoScheduler
import ru.zalvevel.corpapp.core.di.UiScheduler
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.WhFoodStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.corpapp.feature.food.FoodMenuUpdater
import ru.zalvevel.corpapp.feature.food.FoodRecordRemover
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class CreateFoodRecordsViewModel @Inject constructor(
    private val foodStorage: WhFoodStorage,
    private val memoryStorage: MemoryStorage,
    private val tempItemsSource: TempRecordsItemSource,
    private val calendarItemSource: FoodRecordCalendarItemSource,
    private val recordsCreator: FoodRecordsCreator,
    private val recordsRemover: FoodRecordRemover,
    private val menuUpdater: FoodMenuUpdater,
    @param:IoScheduler private val ioScheduler: Scheduler,
    @param:UiScheduler private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    /**
     * The operation that ran last. `postNetworkError`, `retryConnection` and `clearResult` branch
     * on it. It starts as UPDATE_MENU because `init` starts with `refreshMenu`.
     */
    private var lastRequest = LastRequest.UPDATE_MENU

    /**
     * -1 means no date has been chosen yet. `loadCalendarItems` checks it to pick the initial
     * date, and `refreshSelectedItem` falls back to index 0. Other members index with it directly,
     * so they need a chosen index first.
     */
    var selectedIndex: Int = -1
    /**
     * Per-date editable state: applied flags, buildings and existing records. Edits here stay
     * local until `createRecords` or a delete sends them.
     */
    private var items: List<TempRecordsItem> = listOf()

    private val _calendarItems = MutableLiveData<List<CalendarItem>>()
    private val _selectedItem = MutableLiveData<TempRecordsItem>()
    private val _selectedItemEmpty = MutableLiveData<Boolean>()
    private val _hasPendingItems = MutableLiveData<Boolean>()
    /**
     * Nullable so that `removeSupperTypes` can clear a pending supper prompt by posting null.
     */
    private val _supperTypesEvent = MutableLiveData<List<FoodRecordType>?>()
    private val _recordTypesEvent = MutableLiveData<ContentEvent<List<FoodRecordType>?>>()
    private val _emptyEvent = MutableLiveData<EmptyEvent>()

    /**
     * Starts the load chain: `refreshMenu` → `loadTempItems` → `loadCalendarItems` → date
     * selection.
     */
    init {
        refreshMenu()
    }

    val calendarItems: LiveData<List<CalendarItem>> get() = _calendarItems
    val selectedItem: LiveData<TempRecordsItem> get() = _selectedItem
    val selectedItemEmpty: LiveData<Boolean> get() = _selectedItemEmpty
    val hasPendingItems: LiveData<Boolean> get() = _hasPendingItems
    val supperTypesEvent: LiveData<List<FoodRecordType>?> get() = _supperTypesEvent
    val recordTypesEvent: LiveData<ContentEvent<List<FoodRecordType>?>> get() = _recordTypesEvent
    val emptyEvent: LiveData<EmptyEvent> get() = _emptyEvent

    /**
     * Each emission replaces `items` wholesale. The four applied flags are copied from the old
     * item with the same date, so unsaved toggles survive a reload such as the one after a delete.
     * Buildings are not copied.
     */
    private fun loadTempItems() {
        tempItemsSource.observeTempRecords()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ list ->
                list.forEach {
                    // Old and new items are matched by date, and the first old match wins.
                    val old = items.firstOrNull { old -> old.date == it.date }
                    if (old != null) {
                        it.dayLunchApplied = old.dayLunchApplied
                        it.daySupperApplied = old.daySupperApplied
                        it.nightLunchApplied = old.nightLunchApplied
                        it.nightSupperApplied = old.nightSupperApplied
                    }
                }
                // The calendar reload comes after the swap, because selecting a date reads `items`
                // through `refreshSelectedItem`.
                items = list
                loadCalendarItems()
            }, Timber::d)
            .addTo()
    }

    /**
     * Deletes one stored record. On error, `rollback` restores the applied flag that the user had
     * just turned off. On success, temp items are reloaded so the removed record disappears from
     * `records`.
     */
    private fun deleteRecord(recordId: Long, rollback: () -> Unit) {
        lastRequest = LastRequest.DELETE_RECORD
        recordsRemover.delete(recordId)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError {
                postError(it, false)
                rollback()
            }
            .doOnSubscribe { operationLoadingEvent.value = true }
            .doFinally { operationLoadingEvent.value = false }
            .subscribe(::loadTempItems, Timber::d)
            .addTo()
    }

    /**
     * Selects `referenceDate` if the calendar has it and it is available. Otherwise it selects the
     * first available entry. For example, with dates 1, 2, 3, where 2 is unavailable and the
     * reference is 2, index 0 is selected. If no entry is available, nothing is selected.
     */
    private fun selectCalendarDate(referenceDate: LocalDate) {
        val items = _calendarItems.value
        if (items.isNullOrEmpty()) return
        val first = items.firstOrNull { it.date == referenceDate }
        if (first != null && first.isAvailable) {
            val index = items.indexOf(first)
            if (index != -1) selectItem(index)
        } else {
            items.firstOrNull { it.isAvailable }?.let { firstAvailable ->
                val index = items.indexOf(firstAvailable)
                if (index != -1) selectItem(index)
            }
        }
    }

    /**
     * Publishes the current item and whether it has no records. With `selectedIndex` at -1 it
     * shows the first date, so `items` must not be empty.
     */
    private fun refreshSelectedItem() {
        val selected = if (selectedIndex < 0) {
            items[0]
        } else {
            items[selectedIndex]
        }
        _selectedItem.value = selected
        // A null `records` list is reported as not empty.
        _selectedItemEmpty.value = selected.records?.isEmpty() ?: false
    }

    /**
     * False when the selected item's `records` is null.
     */
    private fun hasRecordOfType(type: FoodRecordType): Boolean {
        return items[selectedIndex].records?.any { it.type == type } ?: false
    }

    /**
     * Pending means some date has a meal that is applied, has a building, and has no record of
     * that type yet. Unlike `buildNewRecords`, a date whose `records` is null never counts here,
     * because `none(...) == true` is false for null.
     */
    private fun updateHasPendingItems() {
        var hasPending = false
        for (it in items) {
            val dayLunchCondition = it.dayLunchApplied && it.dayLunchBuilding != null &&
                it.records?.none { record -> record.type == FoodRecordType.DAY_LUNCH } == true
            val daySupperCondition = it.daySupperApplied && it.daySupperBuilding != null &&
                it.records?.none { record -> record.type == FoodRecordType.DAY_SUPPER } == true
            val nightLunchCondition = it.nightLunchApplied && it.nightLunchBuilding != null &&
                it.records?.none { record -> record.type == FoodRecordType.NIGHT_LUNCH } == true
            val nightSupperCondition = it.nightSupperApplied && it.nightSupperBuilding != null &&
                it.records?.none { record -> record.type == FoodRecordType.NIGHT_SUPPER } == true
            if (dayLunchCondition || daySupperCondition || nightLunchCondition || nightSupperCondition) {
                hasPending = true
                // One pending meal is enough, so the scan stops.
                break
            }
        }
        _hasPendingItems.value = hasPending
    }

    /**
     * Runs only when the selected date's day-lunch building is a branch and some date has an
     * applied supper at a branch. The answer arrives in `clearResult` with
     * `DIALOG_CODE_CONTINUE_MENU_CONFLICT`, which switches those branch suppers off.
     */
    private fun showMenuConflictDialog() {
        if (items[selectedIndex].dayLunchBuilding?.isBranch == true) {
            items.firstOrNull {
                (it.daySupperApplied && it.daySupperBuilding?.isBranch == true) ||
                    (it.nightSupperApplied && it.nightSupperBuilding?.isBranch == true)
            }?.let {
                mutableResultEvent.value = DialogData(
                    title = stringResources.getString(R.string.dialog_title_menu_conflict),
                    message = stringResources.getString(R.string.toast_menu_conflict),
                    code = DIALOG_CODE_CONTINUE_MENU_CONFLICT
                )
            }
        }
    }

    /**
     * Acts only for the first date whose day-lunch building is remote. It collects the applied
     * supper types, asks the source which of them are available, and publishes the result on
     * `_supperTypesEvent` only if it is non-empty. No record is written here.
     */
    private fun createSupperRecords() {
        if (items[selectedIndex].dayLunchBuilding?.isRemote == true) {
            if (selectedIndex != 0) return
            val current = items[selectedIndex]
            val types = buildList {
                if (current.daySupperApplied) add(FoodRecordType.DAY_SUPPER)
                if (current.nightSupperApplied) add(FoodRecordType.NIGHT_SUPPER)
            }
            if (types.isNotEmpty()) {
                tempItemsSource.observeAvailableSuppers(types)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .subscribe({ availableSuppers ->
                        if (availableSuppers.isNotEmpty()) {
                            _supperTypesEvent.value = availableSuppers
                        }
                    }, Timber::d)
                    .addTo()
            }
        }
    }

    /**
     * `lastRequest` is set on subscribe, so a network error during the fetch is routed to the
     * retry dialog in `postNetworkError`. Only success triggers `loadTempItems`.
     */
    private fun refreshMenu() {
        menuUpdater.fetchMenu()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { postError(it, false) }
            .doOnSubscribe {
                lastRequest = LastRequest.UPDATE_MENU
                operationLoadingEvent.value = true
            }
            .doFinally { operationLoadingEvent.value = false }
            .subscribe(::loadTempItems, Timber::d)
            .addTo()
    }

    /**
     * For every date and each of the four meal types, a record is added when the meal is applied,
     * has a building, and the date has no record of that type. For example, a date with day lunch
     * applied at building id 5 and an existing DAY_SUPPER yields one DAY_LUNCH record with
     * locationId 5.
     */
    private fun buildNewRecords(): List<NewFoodRecord> {
        val result = mutableListOf<NewFoodRecord>()
        items.forEach {
            if (it.dayLunchApplied && it.dayLunchBuilding != null) {
                // `!= false` treats a null `records` list as having no records, so the meal is
                // still created.
                if (it.records?.none { record ->
                        record.type == FoodRecordType.DAY_LUNCH
                    } != false) {
                    result.add(
                        NewFoodRecord(
                            date = it.date,
                            type = FoodRecordType.DAY_LUNCH,
                            locationId = it.dayLunchBuilding!!.id
                        )
                    )
                }
            }
            if (it.daySupperApplied && it.daySupperBuilding != null) {
                if (it.records?.none { record ->
                        record.type == FoodRecordType.DAY_SUPPER
                    } != false) {
                    result.add(
                        NewFoodRecord(
                            date = it.date,
                            type = FoodRecordType.DAY_SUPPER,
                            locationId = it.daySupperBuilding!!.id
                        )
                    )
                }
            }
            if (it.nightLunchApplied && it.nightLunchBuilding != null) {
                if (it.records?.none { record ->
                        record.type == FoodRecordType.NIGHT_LUNCH
                    } != false) {
                    result.add(
                        NewFoodRecord(
                            date = it.date,
                            type = FoodRecordType.NIGHT_LUNCH,
                            locationId = it.nightLunchBuilding!!.id
                        )
                    )
                }
            }
            if (it.nightSupperApplied && it.nightSupperBuilding != null) {
                if (it.records?.none { record ->
                        record.type == FoodRecordType.NIGHT_SUPPER
                 } != false) {
                    result.add(
                        NewFoodRecord(
                            date = it.date,
                            type = FoodRecordType.NIGHT_SUPPER,
                            locationId = it.nightSupperBuilding!!.id
                        )
                    )
                }
            }
        }
        return result
    }

    /**
     * On the first call (`selectedIndex` is -1), the start date is the first value from
     * `memoryStorage`, read with `blockingFirst` inside a callback observed on the UI scheduler.
     * Later calls reselect the same index so the selection mark is rebuilt on the fresh list.
     */
    private fun loadCalendarItems() {
        calendarItemSource.loadCalendarItems()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ itemsCalendar ->
                _calendarItems.value = itemsCalendar
                // setup position on first call
                if (selectedIndex == -1) {
                    selectCalendarDate(memoryStorage.observe().blockingFirst())
                } else {
                    selectItem(selectedIndex)
                }
            }, Timber::d)
            .addTo()
    }

    /**
     * A result with code 0 after the menu update, or the success dialog from `createRecords`,
     * posts `_emptyEvent`. Confirming the menu conflict switches off every applied supper at a
     * branch building on all dates, then refreshes the view state.
     */
    override fun clearResult(code: Int, data: Any?) {
        super.clearResult(code, data)
        if ((lastRequest == LastRequest.UPDATE_MENU && code == 0) ||
            code == DIALOG_CODE_FINISH_CHOICE
        ) {
            _emptyEvent.value = EmptyEvent()
        } else if (code == DIALOG_CODE_CONTINUE_MENU_CONFLICT) {
            items.forEach {
                if (it.daySupperApplied == true && it.daySupperBuilding?.isBranch == true) {
                    it.daySupperApplied = false
                }
                if (it.nightSupperApplied == true && it.nightSupperBuilding?.isBranch == true) {
                    it.nightSupperApplied = false
                }
            }
            refreshSelectedItem()
            updateHasPendingItems()
        }
    }

    /**
     * The user kept an existing record after un-applying its meal, so the flag is set back. `data`
     * must be the `FoodRecord` put into the dialog, otherwise the cast throws. The flag goes to
     * the currently selected date, not to the record's date.
     */
    override fun clearRefresh(code: Int, data: Any?) {
        super.clearRefresh(code, data)
        if (code == DIALOG_CODE_REFRESH_AFTER_DELETE) {
            when ((data as FoodRecord).type) {
                FoodRecordType.DAY_LUNCH -> {
                    items[selectedIndex].dayLunchApplied = true
                    refreshSelectedItem()
                }
                FoodRecordType.NIGHT_LUNCH -> {
                    items[selectedIndex].nightLunchApplied = true
                    refreshSelectedItem()
                }
                FoodRecordType.DAY_SUPPER -> {
                    items[selectedIndex].daySupperApplied = true
                    refreshSelectedItem()
                }
                FoodRecordType.NIGHT_SUPPER -> {
                    items[selectedIndex].nightSupperApplied = true
                    refreshSelectedItem()
                }
            }
        }
    }

    /**
     * The user confirmed removal, so the record is deleted. Each lambda is the rollback: it sets
     * the flag again if the delete fails.
     */
    override fun clearCancel(code: Int, data: Any?) {
        super.clearCancel(code, data)
        if (code == DIALOG_CODE_REFRESH_AFTER_DELETE) {
            val record = data as FoodRecord
            when (record.type) {
                FoodRecordType.DAY_LUNCH -> deleteRecord(record.id) {
                    items[selectedIndex].dayLunchApplied = true
                    refreshSelectedItem()
                }
                FoodRecordType.NIGHT_LUNCH -> deleteRecord(record.id) {
                    items[selectedIndex].nightLunchApplied = true
                    refreshSelectedItem()
                }
                FoodRecordType.DAY_SUPPER -> deleteRecord(record.id) {
                    items[selectedIndex].daySupperApplied = true
                    refreshSelectedItem()
                }
                FoodRecordType.NIGHT_SUPPER -> deleteRecord(record.id) {
                    items[selectedIndex].nightSupperApplied = true
                    refreshSelectedItem()
                }
            }
        }
    }

    /**
     * Lets the UI post the same event that `clearResult` and `cancelConnectionRetry` post.
     */
    fun emitEmptyEvent() {
        _emptyEvent.value = EmptyEvent()
    }

    /**
     * During a menu update, a network error raises `dialogLiveData` instead of the base handling,
     * and `retryConnection` then reruns `refreshMenu`. Errors from delete and create use the base
     * behaviour.
     */
    override fun postNetworkError(error: Throwable) {
        when (lastRequest) {
            LastRequest.UPDATE_MENU -> {
                dialogLiveData.value = true
            }
            else -> super.postNetworkError(error)
        }
    }

    /**
     * A null type posts an empty list. A non-null type posts a one-element list, but only if the
     * selected date has no record of that type yet. Otherwise nothing is posted.
     */
    fun emitRecordTypes(type: FoodRecordType?) {
        if (type == null || !hasRecordOfType(type)) {
            _recordTypesEvent.value = ContentEvent(type?.run { listOf(this) } ?: listOf())
        }
    }

    /**
     * A non-branch building with a given type fills only that meal slot on the selected date. A
     * branch building, or a null type, fills all four slots. Then every null slot on every date
     * gets the same building. For example, a branch building B given with type DAY_LUNCH sets all
     * four slots of the selected date to B and fills the empty slots elsewhere with B.
     */
    fun assignBuilding(building: FoodMenuInfoBuilding, type: FoodRecordType?) {
        with(items[selectedIndex]) {
            if (type != null && !building.isBranch) {
                when(type) {
                    FoodRecordType.DAY_LUNCH -> dayLunchBuilding = building
                    FoodRecordType.NIGHT_LUNCH -> nightLunchBuilding = building
                    FoodRecordType.DAY_SUPPER -> daySupperBuilding = building
                    FoodRecordType.NIGHT_SUPPER -> nightSupperBuilding = building
                }
            } else {
                dayLunchBuilding = building
                daySupperBuilding = building
                nightLunchBuilding = building
                nightSupperBuilding = building
            }
        }
        // Stores the chosen building id in `foodStorage`.
        foodStorage.setSelectedBuilding(building.id)
        items.forEach { item ->
            if (item.dayLunchBuilding == null) item.dayLunchBuilding = building
            if (item.daySupperBuilding == null) item.daySupperBuilding = building
            if (item.nightLunchBuilding == null) item.nightLunchBuilding = building
            if (item.nightSupperBuilding == null) item.nightSupperBuilding = building
        }
        updateHasPendingItems()
        // The supper check and the conflict dialog run after the pending flag is updated, so both
        // see the new buildings.
        if (selectedIndex == 0) {
            createSupperRecords()
        }
        showMenuConflictDialog()
    }

    /**
     * Builds a new list of copies with only position `index` marked selected, so observers receive
     * a changed value. `_calendarItems` must already hold a list (`!!`), and `index` must be valid
     * for `items`.
     */
    fun selectItem(index: Int) {
        selectedIndex = index
        refreshSelectedItem()
        _calendarItems.value = mutableListOf<CalendarItem>().apply {
            _calendarItems.value!!.forEachIndexed { i, calendarItem ->
                add(calendarItem.copy(selected = false).also { if (index == i) it.selected = true })
            }
        }
    }

    /**
     * The records are built from `items` at call time. Success shows a dialog with
     * `DIALOG_CODE_FINISH_CHOICE`, which `clearResult` turns into `_emptyEvent`.
     */
    fun createRecords() {
        lastRequest = LastRequest.CREATE_RECORD
        recordsCreator.createRecords(buildNewRecords())
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnError { postError(it, false) }
            .doOnSubscribe { operationLoadingEvent.value = true }
            .doFinally { operationLoadingEvent.value = false }
            .subscribe({
                mutableResultEvent.value = DialogData(
                    message = stringResources.getString(R.string.toast_success_applied),
                    code = DIALOG_CODE_FINISH_CHOICE
                )
            }, Timber::d)
            .addTo()
    }

    /**
     * Un-applying a meal that already has a stored record asks whether to remove it. The answer
     * goes to `clearRefresh` (keep, so the flag is restored) or `clearCancel` (delete).
     */
    fun setDayLunchApplied(isApplied: Boolean) {
        val current = items[selectedIndex]
        current.dayLunchApplied = isApplied
        refreshSelectedItem()
        updateHasPendingItems()
        if (!isApplied) {
            current.records?.firstOrNull { it.type == FoodRecordType.DAY_LUNCH }?.let {
                mutableClearEvent.value = DialogData(
                    message = stringResources.getString(R.string.toast_remove_existing_record),
                    code = DIALOG_CODE_REFRESH_AFTER_DELETE,
                    data = it
                )
            }
        }
    }

    /**
     * Same as `setDayLunchApplied`, except that applying a supper on the first date also runs the
     * available-supper check.
     */
    fun setDaySupperApplied(isApplied: Boolean) {
        val current = items[selectedIndex]
        current.daySupperApplied = isApplied
        refreshSelectedItem()
        updateHasPendingItems()
        if (isApplied) {
            if (selectedIndex == 0) {
                createSupperRecords()
            }
        } else {
            current.records?.firstOrNull { it.type == FoodRecordType.DAY_SUPPER }?.let {
                mutableClearEvent.value = DialogData(
                    message = stringResources.getString(R.string.toast_remove_existing_record),
                    code = DIALOG_CODE_REFRESH_AFTER_DELETE,
                    data = it
                )
            }
        }
    }

    /**
     * Same flow as `setDayLunchApplied` for the night lunch slot.
     */
    fun setNightLunchApplied(isApplied: Boolean) {
        val current = items[selectedIndex]
        current.nightLunchApplied = isApplied
        refreshSelectedItem()
        updateHasPendingItems()
        if (!isApplied) {
            current.records?.firstOrNull { it.type == FoodRecordType.NIGHT_LUNCH }?.let {
                mutableClearEvent.value = DialogData(
                    message = stringResources.getString(R.string.toast_remove_existing_record),
                    code = DIALOG_CODE_REFRESH_AFTER_DELETE,
                    data = it
                )
            }
        }
    }

    /**
     * Same flow as `setDaySupperApplied` for the night supper slot.
     */
    fun setNightSupperApplied(isApplied: Boolean) {
        val current = items[selectedIndex]
        current.nightSupperApplied = isApplied
        refreshSelectedItem()
        updateHasPendingItems()
        if (isApplied) {
            if (selectedIndex == 0) {
                createSupperRecords()
            }
        } else {
            current.records?.firstOrNull { it.type == FoodRecordType.NIGHT_SUPPER }?.let {
                mutableClearEvent.value = DialogData(
                    message = stringResources.getString(R.string.toast_remove_existing_record),
                    code = DIALOG_CODE_REFRESH_AFTER_DELETE,
                    data = it
                )
            }
        }
    }

    /**
     * Clears the supper prompt, then un-applies each listed supper on the selected date. Any
     * non-supper type throws `IllegalStateException`, and types handled before it stay changed.
     */
    fun removeSupperTypes(foodRecordTypes: List<FoodRecordType>) {
        _supperTypesEvent.value = null
        foodRecordTypes.forEach {
            when (it) {
                FoodRecordType.DAY_SUPPER -> {
                    items[selectedIndex].daySupperApplied = false
                    refreshSelectedItem()
                }
                FoodRecordType.NIGHT_SUPPER -> {
                    items[selectedIndex].nightSupperApplied = false
                    refreshSelectedItem()
                }
                else -> error("applicable only for suppers")
            }
        }
        updateHasPendingItems()
    }

    /**
     * Giving up on the retry posts `_emptyEvent`.
     */
    override fun cancelConnectionRetry() {
        super.cancelConnectionRetry()
        _emptyEvent.value = EmptyEvent()
    }

    /**
     * Only a failed menu update is rerun here. Delete and create requests are not repeated.
     */
    override fun retryConnection() {
        super.retryConnection()
        if (lastRequest == LastRequest.UPDATE_MENU) {
            refreshMenu()
        }
    }

    /**
     * The kinds of request that `lastRequest` can hold.
     */
    enum class LastRequest {
        UPDATE_MENU,
        DELETE_RECORD,
        CREATE_RECORD
    }

    /**
     * Dialog codes that route answers in `clearResult`, `clearRefresh` and `clearCancel`. Code 0
     * is handled separately in `clearResult`, so these values must stay distinct from it and from
     * each other.
     */
    companion object {
        private const val DIALOG_CODE_REFRESH_AFTER_DELETE = 1
        private const val DIALOG_CODE_FINISH_CHOICE = 2
        private const val DIALOG_CODE_CONTINUE_MENU_CONFLICT = 4
    }
}
