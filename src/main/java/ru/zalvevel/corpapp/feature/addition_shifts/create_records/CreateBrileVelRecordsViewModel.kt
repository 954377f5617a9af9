/*
 * Lets the user pick extra day and night shifts on a calendar, create the new ones on the server,
 * and delete existing ones. On start it loads the per-date edit items and the calendar items, then
 * selects a date taken from memory storage. The two lists are read by the same position,
 * `selectedIndex`. Toggling a shift updates the item's flags, `hasSelection` and the calendar
 * marker. Unchecking a saved shift opens a confirmation dialog, which leads to `deleteRecord` or
 * `restoreItemShift`; `createRecords` sends only checked shifts that have no record yet.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelDao
import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi
import ru.zalvevel.corpapp.core.network.api.addition_shifts.CreateBrileVelRecordsReq
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.corpapp.feature.addition_shifts.BrileVelRecordsRemover
import ru.zalvevel.corpapp.feature.addition_shifts.toBrileVelRecord
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData

@HiltViewModel
class CreateBrileVelRecordsViewModel @Inject constructor(
    private val api: BrileVelApi,
    private val memoryStorage: MemoryStorage,
    private val recordsDao: BrileVelDao,
    private val calendarItemsSource: CalendarItemsSource,
    private val tempItemsSource: TempRecordsItemSource,
    private val recordRemover: BrileVelRecordsRemover
) : AppBaseViewModel() {
    /**
     * Per-date edit state, read at the same index as the calendar items, so both lists are
     * expected to match in size and order.
     */
    private var tempRecords = listOf<TempRecordsItem>()

    private val mutableCalendarItems = MutableLiveData<List<CalendarItem>>()
    val calendarItems: LiveData<List<CalendarItem>> = mutableCalendarItems

    private val mutableSelectedItem = MutableLiveData<TempRecordsItem>()
    val selectedItem: LiveData<TempRecordsItem> = mutableSelectedItem

    private val mutableHasSelection = MutableLiveData<Boolean>()
    val hasSelection: LiveData<Boolean> = mutableHasSelection

    private val mutableCreatedEvent = MutableLiveData<EmptyEvent>()
    val createdEvent: LiveData<EmptyEvent> = mutableCreatedEvent

    /**
     * Stays -1 until a date is selected; `publishSelectedItem` reads -1 as index 0.
     */
    var selectedIndex = -1

    init {
        viewModelScope.launch {
            tempRecords = tempItemsSource.loadItems()
            mutableCalendarItems.value = calendarItemsSource.get()
            // Takes the first date the storage emits, blocking until one is available.
            val initialDate = memoryStorage.observe().blockingFirst()
            selectDate(initialDate)
        }
    }

    // Selects the given date if it is available, otherwise the first available one
    private fun selectDate(date: LocalDate) {
        // The `run` block returns Unit, so the elvis fallback runs only when the date is missing
        // or unavailable. For example, if the given date is unavailable and index 2 is the first
        // available one, index 2 is selected. If no date is available, nothing is selected.
        mutableCalendarItems.value
            ?.indexOfFirst { it.date == date }
            ?.takeIf { it != -1 && mutableCalendarItems.value?.get(it)?.isAvailable == true }
            ?.run {
                selectCalendarItem(this)
            }
            ?: mutableCalendarItems.value
                ?.indexOfFirst { it.isAvailable }
                ?.takeIf { it != -1 }
                ?.run {
                    selectCalendarItem(this)
                }
    }

    fun selectCalendarItem(index: Int) {
        selectedIndex = index
        publishSelectedItem()
        // Builds new copies so that only `index` is marked selected. Assigning a new list notifies
        // observers; this line needs the calendar items to be loaded already.
        mutableCalendarItems.value = mutableCalendarItems.value!!
            .mapIndexed { i, item ->
                item.copy(
                    isSelected = index == i
                )
            }
    }

    private fun publishSelectedItem() {
        // An index past the end of `tempRecords` throws.
        val item = tempRecords[if (selectedIndex < 0) 0 else selectedIndex]
        mutableSelectedItem.value = item
    }

    private fun updateHasSelection() {
        // True when some date has a checked shift without a saved record, which is the same test
        // `createRecords` uses to build its request.
        mutableHasSelection.value = tempRecords.any {
            (it.isDayChecked && it.dayRecord == null) || (it.isNightChecked && it.nightRecord == null)
        }
    }

    /**
     * Runs when the user declines a deletion; it re-checks the shift and republishes the item. The
     * shift already has a record, so `hasSelection` does not change.
     */
    private fun restoreItemShift(type: AdditionShiftType, item: TempRecordsItem) {
        when (type) {
            AdditionShiftType.DAY -> {
                item.isDayChecked = true
            }
            AdditionShiftType.NIGHT -> {
                item.isNightChecked = true
            }
        }
        mutableSelectedItem.value = item
    }

    fun createRecords() = viewModelScope.launch {
        try {
            mutableLoading.value = true
            // For example, a date with day checked and no dayRecord, and night checked with a
            // saved nightRecord, adds only one DAY item.
            val data = mutableListOf<CreateBrileVelRecordsReq.Item>()
            tempRecords.forEach {
                if (it.isDayChecked && it.dayRecord == null) {
                    data.add(
                        CreateBrileVelRecordsReq.Item(
                            date = it.date,
                            shiftType = AdditionShiftType.DAY
                        )
                    )
                }
                if (it.isNightChecked && it.nightRecord == null) {
                    data.add(
                        CreateBrileVelRecordsReq.Item(
                            date = it.date,
                            shiftType = AdditionShiftType.NIGHT
                        )
                    )
                }
            }
            val req = CreateBrileVelRecordsReq(
                items = data
            )
            val resp = api.createBrileVelRecords(req = req)
            val records = resp.items.map { it.toBrileVelRecord() }
            // The server's response is converted and stored locally, so the DAO reflects the newly
            // created records.
            recordsDao.updateAllRecords(records)
            mutableMessageEvent.value =
                ContentEvent(stringResources.format(R.string.additional_shift_added))
            analytics.log(logTag, "BrileVelRecords created: $data")
            // Fires only after the request and the local save both succeed.
            mutableCreatedEvent.value = EmptyEvent()
        } catch (e: Throwable) {
            // Any failure, network or DAO, is reported here, and `finally` always clears the
            // loading flag.
            postUnknownError(e)
        } finally {
            mutableLoading.value = false
        }
    }

    fun onShiftToggled(shiftType: AdditionShiftType, checked: Boolean) {
        val item = selectedItem.value ?: return

        // The shift that matches the employee's main shift cannot be toggled, and the method
        // returns before any state changes.
        if ((shiftType == AdditionShiftType.DAY && item.mainShift == NorleTiaShift.DAY)
            || (shiftType == AdditionShiftType.NIGHT && item.mainShift == NorleTiaShift.NIGHT)
        ) {
            return
        }

        when (shiftType) {
            AdditionShiftType.DAY -> {
                item.isDayChecked = checked
            }
            AdditionShiftType.NIGHT -> {
                item.isNightChecked = checked
            }
        }
        updateHasSelection()

        // Changes the existing CalendarItem in place; re-assigning the same list on the next line
        // is what notifies observers.
        mutableCalendarItems.value!![selectedIndex].hasNewItems =
            (item.isDayChecked && item.dayRecord == null) || (item.isNightChecked && item.nightRecord == null)
        mutableCalendarItems.value = mutableCalendarItems.value

        // The flag is already cleared at this point. Confirming deletes the saved record, and
        // declining re-checks the shift. Unchecking a shift that has no record only clears the
        // flag.
        if (!checked) {
            val existingRecord = when (shiftType) {
                AdditionShiftType.DAY -> item.dayRecord
                AdditionShiftType.NIGHT -> item.nightRecord
            }
            if (existingRecord != null) {
                mutableClearEvent.value = DialogData(
                    message = stringResources.format(R.string.additional_shift_delete_confirmation),
                    title = stringResources.format(R.string.delete_additional_shift),
                    yesBtn = stringResources.format(ru.zalvevel.slp.R.string.yes),
                    noBtn = stringResources.format(ru.zalvevel.slp.R.string.no),
                    onYesClicked = {
                        deleteRecord(existingRecord)
                    },
                    onNoClicked = {
                        restoreItemShift(shiftType, item)
                    }
                )
            }
        }
    }

    /**
     * Removes the record, reloads the items while keeping pending checks, rebuilds the calendar
     * markers, and reselects the current index.
     */
    private fun deleteRecord(item: BrileVelRecord) = viewModelScope.launch {
        try {
            mutableLoading.value = true
            recordRemover.delete(item)
            // Inside `also`, `tempRecords` still holds the old list, so each fresh item copies the
            // checked flags from the old item with the same date. This keeps unsaved selections
            // after the reload.
            tempRecords = tempItemsSource.loadItems().also {
                it.forEach { item ->
                    val oldItem = tempRecords.find {
                        it.date == item.date
                    }
                    if (oldItem != null) {
                        item.isDayChecked = oldItem.isDayChecked
                        item.isNightChecked = oldItem.isNightChecked
                    }
                }
            }
            mutableCalendarItems.value = calendarItemsSource.get().also { list ->
                list.forEachIndexed { index, item ->
                    val newItem = tempRecords[index]
                    // Recomputes the "new items" marker from the merged items;
                    // `tempRecords[index]` relies on both lists having the same order.
                    item.hasNewItems =
                        (newItem.isDayChecked && newItem.dayRecord == null)
                                || (newItem.isNightChecked && newItem.nightRecord == null)
                }
            }
            // Restores the `isSelected` mark on the freshly loaded calendar items and republishes
            // the selected item.
            selectCalendarItem(selectedIndex)
        } catch (e: Throwable) {
            postUnknownError(e)
            // The deletion failed, so the shift the user unchecked is checked again on the
            // currently selected item.
            val tempItem = mutableSelectedItem.value!!
            when (item.type) {
                AdditionShiftType.DAY -> {
                    tempItem.isDayChecked = true
                }
                AdditionShiftType.NIGHT -> {
                    tempItem.isNightChecked = true
                }
            }
            mutableSelectedItem.value = tempItem
        } finally {
            mutableLoading.value = false
        }
    }
}
