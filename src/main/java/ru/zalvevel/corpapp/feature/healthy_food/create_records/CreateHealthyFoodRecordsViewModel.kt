/*
 * Drives a screen where the user picks a date in a calendar, sets per-dish counts for that date
 * and saves the non-empty dates as records for a chosen place. Startup refreshes menus and places,
 * loads the temporary per-date records, then fetches calendar items and selects an initial date.
 * Count changes mutate a record's menu map in place, re-emit the selected item and rebuild the
 * list of filled records and the calendar flags. Saving sends those records with the place and
 * closes the screen on success.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp
import ru.zalvevel.corpapp.core.storage.MemoryStorage
import ru.zalvevel.corpapp.core.storage.items.HealthyFoodStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.CalendarItem
import ru.zalvevel.corpapp.feature.healthy_food.HealthyFoodRecordsCreator
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber

@HiltViewModel
class CreateHealthyFoodRecordsViewModel @Inject constructor(
    private val calendarItemsSource: CalendarItemsSource,
    private val tempItemsSource: TempRecordsItemSource,
    private val menuUpdater: HealthyFoodMenuUpdater,
    private val memoryStorage: MemoryStorage,
    private val healthyFoodStorage: HealthyFoodStorage,
    private val recordsCreator: HealthyFoodRecordsCreator,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("ui") private val uiScheduler: Scheduler
) : AppBaseViewModel() {
    override val isAuthorized: Boolean
        get() = false

    /**
     * Starts in PROGRESS so loading shows before the first subscription sets it.
     */
    private val _loadState = MutableLiveData(LoadState.PROGRESS)
    private val _calendarItems = MutableLiveData<List<CalendarItem>>()
    private val selectedTempItem = MutableLiveData<TempRecordsItem?>()
    private val _selectedPlace = MutableLiveData<HealthyFoodPlaceResp?>()
    /**
     * Only records with at least one count above zero, sorted by date; saveRecords sends this
     * list.
     */
    private val _addedItems = MutableLiveData<List<TempRecordsItem>>(emptyList())
    private val _closeEvent = MutableLiveData<EmptyEvent>()

    val addedItems: LiveData<List<TempRecordsItem>>
        get() = _addedItems

    val calendarItems: LiveData<List<CalendarItem>>
        get() = _calendarItems

    val loadState: LiveData<LoadState>
        get() = _loadState

    val closeEvent: LiveData<EmptyEvent>
        get() = _closeEvent

    val selectedItem: LiveData<TempRecordsItem?>
        get() = selectedTempItem

    val places: List<HealthyFoodPlaceResp>
        get() = _places

    val selectedPlace: LiveData<HealthyFoodPlaceResp?>
        get() = _selectedPlace

    val selectedIndex: Int
        get() = _selectedIndex

    /**
     * -1 means no date chosen yet, so loadAvailableItems picks an initial date instead of
     * reapplying this index.
     */
    private var _selectedIndex = -1

    /**
     * Treated as index-aligned with the calendar items: entry i here pairs with calendar item i.
     */
    private var tempRecords = emptyList<TempRecordsItem>()

    private var _places = emptyList<HealthyFoodPlaceResp>()

    init {
        loadData()
    }

    /**
     * Rebuilds the calendar from tempRecords' indices, setting hasNewItems to whether record i has
     * any count above zero. The calendar list must be at least as long as tempRecords, and items
     * past its end are left out. Example: record 1 with counts {A:0, B:2} marks calendar item 1
     * and stays in addedItems.
     */
    private fun updateAddedItems() {
        val availableItems = mutableListOf<CalendarItem>()
        _addedItems.value =
            tempRecords.mapIndexedNotNull { index, record ->
                val hasItems = record.menu.any { it.value > 0 }
                _calendarItems.value!![index].let {
                    if (it.hasNewItems != hasItems) {
                        availableItems.add(it.copy(hasNewItems = hasItems))
                    } else {
                        availableItems.add(it)
                    }
                }

                if (hasItems) record else null
            }.sortedBy { it.date }

        _calendarItems.value = availableItems
    }

    /**
     * Restores the place id kept from the last successful save; an id with no match in places
     * gives null.
     */
    private fun updateSelectedPlace() {
        val saved = healthyFoodStorage.selectedPlace
        _selectedPlace.value = if (saved != null) {
            places.find { req -> req.id == saved }
        } else {
            null
        }
    }

    private fun loadData() {
        menuUpdater.refreshMenus()
            .doOnComplete {
                fetchTempRecords()
            }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { _loadState.value = LoadState.PROGRESS }
            .doOnError { _loadState.value = LoadState.ERROR }
            .subscribe(
                {
                    _loadState.value = LoadState.SUCCESS
                    // Calendar items arrive asynchronously, so date selection happens after this
                    // callback returns.
                    loadAvailableItems()
                    updateSelectedPlace()
                    Timber.d(tempRecords.toString())
                    // True also for an empty list, so having no records at all shows the dialog
                    // that closes the screen.
                    if (tempRecords.all { it.menu.isEmpty() }) {
                        val title = stringResources.getString(R.string.h_food_empty_records_title)
                        val message = stringResources.getString(R.string.h_food_empty_records_text)
                        mutableResultEvent.value = DialogData(
                            title = title,
                            message = message,
                            onYesClicked = { emitCloseEvent() }
                        )
                    }
                },
                {
                    Timber.e(it)
                }
            ).addTo()
    }

    private fun fetchTempRecords() {
        // Blocks the completing thread until the records load.
        tempRecords = tempItemsSource.loadItems().blockingGet()
        _places = menuUpdater.places.orEmpty()
    }

    private fun emitCloseEvent() {
        _closeEvent.value = EmptyEvent()
    }

    /**
     * Picks the selected record's map, or the record for a different forDate; first throws if no
     * record has that date, and the menu must be a key. Counts stop at 99: 98 becomes 99, 99 stays
     * with no update.
     */
    fun increaseCount(
        menu: HealthyFoodMenuResp.Menu,
        forDate: LocalDate? = null
    ) {
        val menus = if (forDate == null || forDate == selectedTempItem.value?.date) {
            selectedTempItem.value!!.menu
        } else {
            tempRecords.first { it.date == forDate }.menu
        }
        val value = menus[menu]!!
        if (value < 99) {
            menus[menu] = value + 1
            // The map changed in place, so setting the same object re-notifies observers.
            selectedTempItem.value = selectedTempItem.value
            updateAddedItems()
        }
    }

    /**
     * Same as increaseCount with a floor of 0: 1 becomes 0, 0 stays with no update.
     */
    fun decreaseCount(
        menu: HealthyFoodMenuResp.Menu,
        forDate: LocalDate? = null
    ) {
        val menus = if (forDate == null || forDate == selectedTempItem.value?.date) {
            selectedTempItem.value!!.menu
        } else {
            tempRecords.first { it.date == forDate }.menu
        }
        val value = menus[menu]!!
        if (value > 0) {
            menus[menu] = value - 1
            selectedTempItem.value = selectedTempItem.value
            updateAddedItems()
        }
    }

    /**
     * updateSelectedItem falls back to record 0 for an out-of-range index, but the highlight below
     * uses index as given, leaving no calendar item marked.
     */
    fun selectIndex(index: Int) {
        _selectedIndex = index
        updateSelectedItem()
        _calendarItems.value = _calendarItems.value!!.mapIndexed { i, item ->
            item.copy(isSelected = false).apply {
                if (index == i) isSelected = true
            }
        }
    }

    /**
     * Needs a selected place; the loading flag rises on subscribe and clears in doFinally on
     * either outcome.
     */
    fun saveRecords() {
        recordsCreator.createRecords(_addedItems.value!!, _selectedPlace.value!!)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                markSaving()
            }
            .doOnError {
                onSaveError(it)
            }
            .doFinally {
                markSavingDone()
            }
            .subscribe(
                {
                    onSaveSuccess()
                },
                {
                    Timber.e(it)
                }
            ).addTo()
    }

    /**
     * Re-emits selectedItem only when date is the selected one; added items and flags are always
     * rebuilt.
     */
    fun resetCount(date: LocalDate, menu: HealthyFoodMenuResp.Menu) {
        val menus = if (selectedTempItem.value!!.date != date) {
            tempRecords.first { it.date == date }.menu
        } else {
            selectedTempItem.value!!.menu
        }
        menus[menu] = 0
        if (selectedTempItem.value!!.date == date) selectedTempItem.value = selectedTempItem.value
        updateAddedItems()
    }

    fun setSelectedPlace(place: HealthyFoodPlaceResp) {
        _selectedPlace.value = place
    }

    /**
     * Only stores the index; loadAvailableItems applies it through selectIndex on the next load,
     * such as after retryLoad.
     */
    fun setSelectedIndex(index: Int) {
        _selectedIndex = index
    }

    fun retryLoad() {
        loadData()
    }

    /**
     * With no records, selectedItem keeps its previous value.
     */
    private fun updateSelectedItem() {
        if (tempRecords.isEmpty()) return
        val index = if (_selectedIndex in tempRecords.indices) _selectedIndex else 0
        selectedTempItem.value = tempRecords[index]
    }

    private fun loadAvailableItems() {
        calendarItemsSource.getCalendarItems()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ list ->
                _calendarItems.value = list
                if (_selectedIndex == -1) {
                    // Waits on the ui thread for memory storage's first value.
                    selectInitialDate(memoryStorage.observe().blockingFirst())
                } else {
                    selectIndex(_selectedIndex)
                }
            }, { error ->
                Timber.e(error)
            }).addTo()
    }

    /**
     * Example: calendar [D1 unavailable, D2, D3] with date D3 selects 2, with D1 falls back to 1;
     * if nothing is available nothing is selected. A null date selects 0 regardless of
     * availability.
     */
    private fun selectInitialDate(date: LocalDate?) {
        if (date == null) {
            selectIndex(0)
            return
        }
        // Prefer the given date if it is available, otherwise the first available one
        val i = _calendarItems.value?.indexOfFirst {
            it.isAvailable && date == it.date
        } ?: -1
        val index = if (i != -1) {
            i
        } else {
            val j = _calendarItems.value?.indexOfFirst { it.isAvailable } ?: -1
            if (j != -1) j else null
        }
        index?.let { selectIndex(it) }
    }

    private fun markSaving() {
        mutableLoading.value = true
    }

    private fun markSavingDone() {
        mutableLoading.value = false
    }

    /**
     * Saving the place id lets updateSelectedPlace preselect it next time.
     */
    private fun onSaveSuccess() {
        healthyFoodStorage.selectedPlace = _selectedPlace.value?.id
        mutableMessageEvent.value =
            ContentEvent(stringResources.getString(R.string.h_food_records_append_success))
        _closeEvent.value = EmptyEvent()
    }

    private fun onSaveError(throwable: Throwable) {
        handleError(throwable, false)
    }
}
