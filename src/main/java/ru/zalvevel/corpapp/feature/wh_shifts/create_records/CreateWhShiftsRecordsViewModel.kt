/*
 * Drives a screen where the user picks dates on a calendar, checks day or night warehouse shifts
 * to sign up for, and submits them. Loading refreshes availability, loads per-date shift choices
 * and calendar cells, then selects the date held in memory storage. The two lists are read by the
 * same index, so both sources must return dates in matching order. Checking a shift changes the
 * selected item in place and recomputes the create button and the calendar marker. Unchecking a
 * saved shift asks whether to delete it, and createRecords sends only new shifts.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.network.api.wh_shifts.CreateWhShiftsRecordsReq
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsRecordRemover
import ru.zalvevel.corpapp.feature.wh_shifts.toCalsaZoRecord
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.ui.DialogData

@HiltViewModel
class CreateWhShiftsRecordsViewModel @Inject constructor(
    private val whShiftsApi: WhShiftsApi,
    private val memoryStorage: MemoryStorage,
    private val whShiftsDao: WhShiftsDao,
    private val calendarItemsSource: CalendarItemsSource,
    private val tempItemsSource: TempRecordsItemSource,
    private val availabilityUpdater: WhShiftsAvailabilityUpdater,
    private val whShiftsRecordRemover: WhShiftsRecordRemover
) : AppBaseViewModel() {
    /**
     * Working copy of per-date choices that onShiftChecked changes in place; index i matches
     * calendar cell i.
     */
    private var tempRecords = listOf<TempRecordsItem>()
    private val loadStateData = MutableLiveData<LoadState>(LoadState.PROGRESS)
    private val calendarItemsData = MutableLiveData<List<CalendarItem>>()
    private val selectedItemData = MutableLiveData<TempRecordsItem>()
    private val createEnabledData = MutableLiveData<Boolean>()
    private val closeEventData = MutableLiveData<EmptyEvent>()
    /**
     * Stays -1 until the first selection; updateSelectedItem treats a negative value as 0.
     */
    var selectedIndex = -1

    val calendarItems: LiveData<List<CalendarItem>>
        get() = calendarItemsData

    val createEnabled: LiveData<Boolean>
        get() = createEnabledData

    val loadState: LiveData<LoadState>
        get() = loadStateData

    val closeEvent: LiveData<EmptyEvent>
        get() = closeEventData

    val selectedItem: LiveData<TempRecordsItem>
        get() = selectedItemData

    init {
        loadAvailability()
    }

    /**
     * Needs calendarItemsData already set. It publishes tempRecords[i], then rebuilds the calendar
     * so only cell i is selected; for i = 2 over five cells, only index 2 gets isSelected true.
     */
    fun selectCalendarItem(i: Int) {
        selectedIndex = i
        updateSelectedItem()
        calendarItemsData.value = calendarItemsData.value!!.mapIndexed { j, item ->
            item.copy(isSelected = i == j)
        }
    }

    /**
     * Only checked shifts with no saved record are sent. A date with day checked and a saved
     * dayRecord, plus night checked with none, adds a single NIGHT item. The returned records go
     * to the DAO, then the success message and close event are emitted. Any failure goes to
     * postUnknownError, and finally always clears the loading flag.
     */
    fun createRecords() = viewModelScope.launch {
        try {
            mutableLoading.value = true
            var items = mutableListOf<CreateWhShiftsRecordsReq.Item>()
            for (record in tempRecords) {
                if (record.isDayChecked && record.dayRecord == null) {
                    items.add(CreateWhShiftsRecordsReq.Item(record.date, CalsaZoType.DAY))
                }
                if (record.isNightChecked && record.nightRecord == null) {
                    items.add(CreateWhShiftsRecordsReq.Item(record.date, CalsaZoType.NIGHT))
                }
            }

            whShiftsApi.createWhShiftsRecords(req = CreateWhShiftsRecordsReq(items = items))
                .items
                .map { it.toCalsaZoRecord() }
                .let { whShiftsDao.updateAllRecords(it) }

            mutableMessageEvent.value =
                ContentEvent(stringResources.format(R.string.wh_records_added))
            analytics.reportMessage("WhShiftsRecords created: $items")
            closeEventData.value = EmptyEvent()
        } catch (ex: Throwable) {
            postUnknownError(ex)
        } finally {
            mutableLoading.value = false
        }
    }

    /**
     * Runs after the user confirms deletion in the dialog from onShiftChecked, once that shift's
     * check is already cleared.
     */
    private fun deleteRecord(record: CalsaZoRecord) = viewModelScope.launch {
        try {
            mutableLoading.value = true
            whShiftsRecordRemover.delete(record)
            availabilityUpdater.refresh()
            // Keep the user's unsaved checks on the reloaded items
            tempItemsSource.loadItems().onEach { t ->
                tempRecords.find { it.date == t.date }
                    ?.let {
                        t.isDayChecked = it.isDayChecked
                        t.isNightChecked = it.isNightChecked
                    }
            }.let { tempRecords = it }
            // Recomputes each cell's new-shift marker from the reloaded choice at the same index.
            calendarItemsSource.loadItems().onEachIndexed { i, item ->
                val temp = tempRecords[i]
                item.hasNewItems = (temp.isDayChecked && temp.dayRecord == null) ||
                    (temp.isNightChecked && temp.nightRecord == null)
            }.let { calendarItemsData.value = it }
            // Re-runs selection so selectedItem points at the reloaded object rather than the
            // discarded one, and the selection flags are set again on the fresh cells.
            selectCalendarItem(selectedIndex)
        } catch (ex: Throwable) {
            postUnknownError(ex)
            // Deletion failed, so the record still exists; restoring the cleared check keeps the
            // checkbox in line with it. Reassigning the value notifies observers.
            selectedItemData.value = selectedItemData.value!!.apply {
                when (record.type) {
                    CalsaZoType.DAY -> isDayChecked = true
                    CalsaZoType.NIGHT -> isNightChecked = true
                }
            }
        } finally {
            mutableLoading.value = false
        }
    }

    fun reload() {
        loadAvailability()
    }

    /**
     * Choices load before calendar cells, and both must exist before selectDateInCalendar, which
     * indexes both lists. blockingFirst waits for memoryStorage to emit a date. Any failure sets
     * the ERROR state.
     */
    private fun loadAvailability() = viewModelScope.launch {
        try {
            loadStateData.value = LoadState.PROGRESS
            availabilityUpdater.refresh()
            tempRecords = tempItemsSource.loadItems()
            updateCreateEnabled()
            calendarItemsData.value = calendarItemsSource.loadItems()
            selectDateInCalendar(memoryStorage.observe().blockingFirst())
            loadStateData.value = LoadState.SUCCESS
        } catch (ex: Throwable) {
            postUnknownError(ex)
            loadStateData.value = LoadState.ERROR
        }
    }

    /**
     * Does nothing when no item is selected. The calendar marker is true when any checked shift
     * lacks a saved record. For example, unchecking night when only a saved dayRecord is checked
     * turns it off.
     */
    fun onShiftChecked(shiftType: CalsaZoType, checked: Boolean) {
        selectedItemData.value?.let {
            when (shiftType) {
                CalsaZoType.DAY -> it.isDayChecked = checked
                CalsaZoType.NIGHT -> it.isNightChecked = checked
            }
            updateCreateEnabled()
            calendarItemsData.value!![selectedIndex].hasNewItems =
                (it.isDayChecked && it.dayRecord == null) ||
                (it.isNightChecked && it.nightRecord == null)
            // Items were changed in place, so assigning the same list again is what notifies
            // observers.
            calendarItemsData.value = calendarItemsData.value
            // Unchecking a shift that has a saved record opens a confirmation. Yes deletes the
            // record; No re-checks the shift and republishes the item.
            if (!checked) {
                (
                    when (shiftType) {
                        CalsaZoType.DAY -> it.dayRecord
                        CalsaZoType.NIGHT -> it.nightRecord
                    }
                    )?.let { record ->
                    mutableClearEvent.value = DialogData(
                        message = stringResources.format(R.string.wh_delete_record_question),
                        title = stringResources.format(R.string.alert_title),
                        yesBtn = stringResources.format(R.string.wh_record_delete_btn),
                        noBtn = stringResources.format(R.string.cancel_button),
                        onYesClicked = { deleteRecord(record) },
                        onNoClicked = {
                            when (shiftType) {
                                CalsaZoType.DAY -> it.isDayChecked = true
                                CalsaZoType.NIGHT -> it.isNightChecked = true
                            }
                            selectedItemData.value = it
                        }
                    )
                }
            }
        }
    }

    /**
     * Prefers the given date if it has a cell that is available. Otherwise it takes the first
     * available cell, then index 0. With the date absent and cells [unavailable, available], index
     * 1 is chosen.
     */
    private fun selectDateInCalendar(date: LocalDate) {
        val selectedItem =
            calendarItemsData.value?.indexOfFirst { it.date == date }
                ?.takeIf { it != -1 }

        if (selectedItem != null && calendarItemsData.value?.get(selectedItem)?.isAvailable == true) {
            selectCalendarItem(selectedItem)
        } else {
            calendarItemsData.value?.indexOfFirst { it.isAvailable }
                ?.takeIf { it != -1 }
                ?.let {
                    selectCalendarItem(it)
                } ?: selectCalendarItem(0)
        }
    }

    private fun updateSelectedItem() {
        val selectedItem = tempRecords[selectedIndex.takeIf { it >= 0 } ?: 0]
        selectedItemData.value = selectedItem
    }

    /**
     * Enables creation only when some date has a checked shift without a saved record. If every
     * checked shift is already saved, the result is false.
     */
    private fun updateCreateEnabled() {
        val enabled = tempRecords.any {
            (it.isDayChecked && it.dayRecord == null) ||
                (it.isNightChecked && it.nightRecord == null)
        }
        createEnabledData.value = enabled
    }
}
