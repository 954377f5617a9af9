/*
 * Holds the state of a screen that creates transport records over a calendar of dates.
 * loadInitialData checks which ids were set beforehand and what InMemoryStore already caches, then
 * downloads time directions, routes with stops and availability in parallel before resolving the
 * chosen directions and station from that cache. Selecting a station restarts collection of the
 * calendar flow for the current directions and station. Each emitted list is re-marked with the
 * selected dates by updateCalendarItems, which also drives scrolling, hints and canSubmit. Taps go
 * through toggleCalendarItem, which may open a delete or warning dialog instead, and submitRecords
 * passes the selection to TransportRecordsCreator.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.awaitFirst
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus
import ru.zalvevel.corpapp.core.model.user.UserRole
import ru.zalvevel.corpapp.core.network.ItemsResp
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.transport.InMemoryStore
import ru.zalvevel.corpapp.feature.transport.TransportRecordRemover
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.ui.DialogData

/**
 * loadInitialData downloads nothing unless setTransportRequestId and setDirectionIds were called
 * with non-null values first, so callers set the ids before loading.
 */
@HiltViewModel
class CreateTransportRecordsViewModel @Inject constructor(
    private val calendarItemsSource: CalendarItemsSource,
    private val recordsCreator: TransportRecordsCreator,
    private val recordRemover: TransportRecordRemover,
    private val userDao: UserDao,
    private val userStorage: UserStorage,
    private val memoryStore: InMemoryStore,
    private val transportApi: TransportApi,
    private val routesDownloader: RoutesDownloader,
    private val availabilityDownloader: AvailabilityDownloader
) : AppBaseViewModel() {

    /**
     * Holds the one running collection of the calendar flow; subscribeOnCalendarItems cancels and
     * replaces it, so only the latest directions and station are collected.
     */
    private var calendarJob: Job? = null

    private val loadState = MutableLiveData<LoadState>()
    val loadStateLiveData: LiveData<LoadState> = loadState

    /**
     * The full calendar, whose items carry the selection flags; it is null until the first
     * emission and again after reset, and while null updateCalendarItems drops any requested
     * selection.
     */
    private val calendarItems = MutableLiveData<List<CreateTransportRecordsCalendarItem>?>()
    val calendarItemsLiveData: LiveData<List<CreateTransportRecordsCalendarItem>?> = calendarItems

    private val selectedStation = MutableLiveData<Station?>()
    val selectedStationLiveData: LiveData<Station?> = selectedStation

    private val selectedDirections = MutableLiveData<List<TimeDirection>?>()
    val selectedDirectionsLiveData: LiveData<List<TimeDirection>?> = selectedDirections

    private val canSubmit = MutableLiveData<Boolean>()
    val canSubmitLiveData: LiveData<Boolean> = canSubmit

    private val recordsCreated = MutableLiveData<EmptyEvent>()
    val recordsCreatedLiveData: LiveData<EmptyEvent> = recordsCreated

    private val resetEvent = MutableLiveData<EmptyEvent>()
    val resetEventLiveData: LiveData<EmptyEvent> = resetEvent

    private val scrollToEvent = MutableLiveData<ContentEvent<Int>>()
    val scrollToEventLiveData: LiveData<ContentEvent<Int>> = scrollToEvent

    private val allSelected = MutableLiveData<Boolean>()
    val allSelectedLiveData: LiveData<Boolean> = allSelected

    private val noSelectableItems = MutableLiveData<Boolean>()
    val noSelectableItemsLiveData: LiveData<Boolean> = noSelectableItems

    private var transportRequestId: String? = null
    /**
     * One-shot date to preselect and scroll to; the next calendar emission uses it in place of the
     * current selection and then clears it.
     */
    private var selectedDate: LocalDate? = null
    private var routeId: String? = null
    /**
     * Raw code kept until the routes cache can resolve it into a Station; getStationCode falls
     * back to it only while no Station is selected.
     */
    private var stationCode: String? = null
    private var directionIds: List<String>? = null
    private var isConductor: Boolean = false

    /**
     * Read from the selected flags in calendarItems, so it is empty while calendarItems is null
     * and changes only through updateCalendarItems.
     */
    val selectedDates: List<LocalDate>
        get() = calendarItems.value?.filter { it.selected }?.map { it.date }.orEmpty()

    fun getTransportRequestId(): String? = transportRequestId

    /**
     * Only the first selected direction is returned, or null when none is selected.
     */
    fun getFirstDirection(): Direction? = selectedDirections.value?.firstOrNull()?.direction

    fun getRouteId(): String? = routeId

    fun getStationCode(): String? = selectedStation.value?.code ?: stationCode

    /**
     * Once setDirectionIds(null) has run, this returns an empty list rather than the raw ids,
     * because selectedDirections then holds a non-null empty list.
     */
    fun getDirectionIds(): List<String>? = selectedDirections.value?.map {
        it.id
    } ?: directionIds

    fun isConductor(): Boolean = isConductor

    @Suppress("LongMethod")
    fun loadInitialData() {
        viewModelScope.launch {
            // Privileged users count as conductors without reading the user; otherwise the first
            // emission of the stored user decides by its roles.
            val isConductor =
                userStorage.isPrivilegedUser() || userDao.getUser().awaitFirst()
                    .roles.contains(UserRole.CONDUCTOR)
            setConductor(isConductor)

            // Each flag requires the previous one: pending needs corrections, which needs records.
            // For example, cached time directions make all three false, even when routes are not
            // cached.
            val downloadRecords = getTransportRequestId() != null && getDirectionIds() != null &&
                memoryStore.getRecords() == null
            val downloadCorrections = downloadRecords && memoryStore.getCorrections() == null
            val downloadPending = downloadCorrections && getStationCode() != null &&
                memoryStore.getPending() == null

            // Because of that chain, this branch runs exactly when downloadRecords is false.
            if (!downloadPending && !downloadCorrections && !downloadRecords) {
                loadState.value = LoadState.SUCCESS
                return@launch
            }

            loadState.value = LoadState.PROGRESS
            try {
                // Running the downloads as children of coroutineScope means one failure cancels
                // the others and reaches the catch below.
                coroutineScope {
                    val requests = mutableListOf<Deferred<Unit>>()

                    // time directions are always downloaded once loading is needed
                    requests.add(
                        async {
                            downloadTimeDirections(getTransportRequestId()!!)
                        }
                    )

                    if (downloadCorrections) {
                        requests.add(
                            async {
                                downloadRoutesWithStops(
                                    getTransportRequestId()!!,
                                    getDirectionIds()!!
                                )
                            }
                        )
                    }

                    if (downloadPending) {
                        requests.add(
                            async {
                                downloadAvailability(
                                    getTransportRequestId()!!,
                                    getDirectionIds()!!,
                                    getRouteId()!!,
                                    getStationCode()!!
                                )
                            }
                        )
                    }

                    requests.awaitAll()
                }

                // Runs only after every download, so the cached time directions and routes exist;
                // selectDirections already selects the station when a code is known, and that
                // restarts the calendar subscription.
                if (getDirectionIds() != null) {
                    selectDirections(getDirectionIds()!!)
                }

                if (getStationCode() != null) {
                    selectStation(getStationCode()!!)
                }

                // Reapplies the current selection to refresh the selected flags, scroll position
                // and canSubmit.
                if (selectedDates.isNotEmpty()) {
                    updateCalendarItems(selectedDates)
                }

                loadState.value = LoadState.SUCCESS
            } catch (e: Throwable) {
                handleError(e)
                loadState.value = LoadState.ERROR
            }
        }
    }

    fun setConductor(conductor: Boolean) {
        isConductor = conductor
    }

    /**
     * Writes only on a change, so observers are not notified again with the same value.
     */
    fun setAllSelected(selected: Boolean) {
        if (allSelected.value != selected) {
            allSelected.value = selected
        }
    }

    /**
     * Clears the calendar, route, station and cached corrections and pending data, then emits
     * resetEvent. The transport request id, direction ids and cached time directions are kept.
     * setSelectedDates has no effect here because calendarItems is already null.
     */
    fun reset() {
        calendarItems.value = null
        setRouteId(null)
        setStationCode(null)
        setSelectedDates(listOf())
        memoryStore.setCorrections(null)
        memoryStore.setPending(null)
        resetEvent.value = EmptyEvent()
    }

    fun toggleCalendarItem(index: Int) {
        // Negative indexes, such as a not-found position, are ignored.
        if (index < 0) {
            return
        }

        // A tap on a date with an existing record opens a dialog and changes no selection.
        if (confirmRecordDeletion(index)) {
            return
        }

        val list = mutableListOf<LocalDate>()
        val item = calendarItems.value!![index]
        val date = item.date

        // An exclusive date replaces the whole selection. Tapping an exclusive date that is
        // already selected leaves an empty list, which deselects it. Example: with [A, B]
        // selected, tapping exclusive C gives [C], and tapping C again gives [].
        if (item.exclusive) {
            if (!selectedDates.contains(date)) {
                list.add(date)
            }
        } else {
            // keep the other selected dates except exclusive ones, toggle the tapped date
            var delete = false
            // Example: with [A, X] selected and X exclusive, tapping B gives [A, B], and tapping A
            // gives [].
            for (currDate in selectedDates) {
                if (date == currDate) {
                    delete = true
                    continue
                }

                val existingItem = calendarItems.value!!.find { it.date == currDate }
                if (existingItem?.exclusive != true) { // exclusive items are dropped from the selection
                    list.add(currDate)
                }
            }
            if (!delete) {
                list.add(date)
            }
        }

        // updateCalendarItems still drops disabled, unavailable or recorded dates, so the
        // resulting selection can be smaller than the list.
        setSelectedDates(list)
        canSubmit.value = list.isNotEmpty() && selectedStation.value != null
        // Runs after the list is updated, so the item's selected flag already reflects this tap.
        showCalendarItemHint(index)

        if (isConductor) {
            // For conductors, noSelectableItems is true when no exclusive item is selected; once
            // an exclusive item is selected, allSelected is switched off.
            noSelectableItems.value = calendarItems.value!!.none { it.selected && it.exclusive }
            if (noSelectableItems.value == false && allSelected.value == true) {
                allSelected.value = false
            }
        }
    }

    /**
     * Returns true when the tap is consumed by a dialog. A record on the excluded date is treated
     * as if there were none.
     */
    private fun confirmRecordDeletion(index: Int): Boolean {
        val item = calendarItems.value!![index]
        val record = item.record

        if (record != null && !item.date.isExcludedDate) {
            // A confirmed record only gets an informational warning. Any other status gets a
            // confirm dialog whose yes action deletes the record by its uuid.
            if (record.status == TransportRecordStatus.CONFIRMED) {
                mutableResultEvent.value = DialogData(
                    message = getStringResources().format(R.string.transport_dialog_message_warning),
                    title = getStringResources().format(R.string.transport_dialog_title_warning)
                )
            } else {
                mutableClearEvent.value = DialogData(
                    message = getStringResources().format(
                        R.string.transport_dialog_message_delete_request
                    ),
                    title = getStringResources().format(R.string.transport_dialog_title_warning),
                    yesBtn = getStringResources().format(R.string.transport_dialog_btn_yes),
                    onYesClicked = {
                        deleteRecord(record.uuid)
                    }
                )
            }

            return true
        }

        return false
    }

    /**
     * Shows a hint only for a selected item and only while mutableResultEvent holds no value, so
     * it does not replace a dialog already posted. needsRequest takes precedence over hasInfo.
     */
    private fun showCalendarItemHint(index: Int) {
        val item = calendarItems.value!![index]
        if (item.selected && mutableResultEvent.value == null) {
            val messageId = when {
                item.needsRequest -> R.string.transport_dialog_message_request
                item.hasInfo -> R.string.transport_dialog_message_info
                else -> null
            }

            messageId?.let {
                mutableResultEvent.value = DialogData(
                    message = getStringResources().format(messageId)
                )
            }
        }
    }

    fun submitRecords() {
        createRecords()
    }

    private fun createRecords() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                // If any selected item is exclusive, the exclusive path is used and allSelected is
                // ignored. The non-null assertions need directions, a station and a request id; a
                // missing one throws inside try and goes to handleError.
                if (calendarItems.value!!.any { it.selected && it.exclusive }) {
                    recordsCreator.createExclusiveRecords(
                        selectedDates,
                        selectedDirections.value!!,
                        selectedStation.value!!,
                        transportRequestId!!
                    )
                } else {
                    recordsCreator.createRecords(
                        selectedDates,
                        selectedDirections.value!!,
                        selectedStation.value!!,
                        transportRequestId!!,
                        allSelected.value ?: false
                    )
                }
                // recordsCreated is emitted only when the user confirms the success dialog, not
                // when creation finishes.
                mutableResultEvent.value = DialogData(
                    message = getStringResources().format(
                        R.string.transport_dialog_message_success
                    ),
                    title = getStringResources().format(R.string.transport_dialog_title_success),
                    onYesClicked = {
                        recordsCreated.value = EmptyEvent()
                    }
                )
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                // Clears the loading flag whether creation succeeded or failed.
                mutableLoading.value = false
            }
        }
    }

    private fun deleteRecord(recordId: String) {
        viewModelScope.launch {
            // Removal errors go to handleError, and the loading flag is cleared in every case.
            mutableLoading.value = true
            try {
                recordRemover.remove(recordId)
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * Has no effect while calendarItems is null.
     */
    fun setSelectedDates(dates: List<LocalDate>) {
        updateCalendarItems(dates)
    }

    fun setTransportRequestId(transportRequestId: String?) {
        this.transportRequestId = transportRequestId
    }

    fun setSelectedDate(date: LocalDate) {
        this.selectedDate = date
    }

    fun setRouteId(routeId: String?) {
        this.routeId = routeId
    }

    /**
     * The code resolves into a Station right away only if routes are already cached; otherwise
     * loadInitialData resolves it later. A null code clears the selected station but does not
     * restart the calendar subscription.
     */
    fun setStationCode(stationCode: String?) {
        this.stationCode = stationCode

        if (stationCode != null) {
            if (memoryStore.getCorrections() != null) {
                selectStation(stationCode)
            }
        } else {
            selectedStation.value = null
        }
    }

    fun setDirectionIds(directionIds: List<String>?) {
        this.directionIds = directionIds

        // The ids are applied right away only if time directions are cached; otherwise
        // loadInitialData applies them after downloading.
        if (directionIds != null) {
            if (memoryStore.getRecords() != null) {
                selectDirections(directionIds)
            }
        } else {
            selectedDirections.value = listOf()
        }
    }

    private fun updateCalendarItems(dates: List<LocalDate>) {
        val fullList = calendarItems.value ?: return

        val newList = mutableListOf<CreateTransportRecordsCalendarItem>()
        var scrollToPosition = -1
        var selectedPos = -1
        var hasSingleNonEditableSelected = false

        for ((index, item) in fullList.withIndex()) {
            val date = item.date

            // A date is selected only if it was requested, is enabled and available, and has no
            // record unless it is the excluded date. Example: a requested but disabled date stays
            // unselected.
            val isSelected = !item.disabled && item.available &&
                (item.record == null || date.isExcludedDate) && dates.contains(date)

            // True only when exactly one date is requested and that item was not selected before,
            // which means a single newly selected date.
            if (isSelected && dates.size == 1 && !item.selected) {
                hasSingleNonEditableSelected = true
                selectedPos = index
            }

            newList += item.copy(selected = isSelected)

            if (date == selectedDate) {
                scrollToPosition = index
            }
        }

        // Published before the hint is shown, because showCalendarItemHint reads the item from
        // calendarItems.
        calendarItems.value = newList

        if (hasSingleNonEditableSelected) {
            showCalendarItemHint(selectedPos)
        }

        if (scrollToPosition >= 0) {
            scrollToEvent.value = ContentEvent(scrollToPosition)
        }

        // Computed from the selection that was actually applied, not from the requested dates.
        canSubmit.value = selectedDates.isNotEmpty() && selectedStation.value != null
    }

    private fun subscribeOnCalendarItems() {
        calendarJob?.cancel()
        calendarJob = viewModelScope.launch {
            calendarItemsSource.getFlow(selectedDirections.value, selectedStation.value)
                .collect {
                    // Captured before the list is replaced, because selectedDates reads the flags
                    // of calendarItems and the fresh emission carries its own flags.
                    val newSelectedDates = selectedDates
                    calendarItems.value = it

                    // A pending one-shot date replaces the previous selection instead of merging
                    // with it.
                    if (selectedDate != null) {
                        updateCalendarItems(listOf(selectedDate!!))
                        selectedDate = null
                    } else {
                        updateCalendarItems(newSelectedDates)
                    }
                }
        }
    }

    override fun onCleared() {
        calendarJob?.cancel()
        super.onCleared()
    }

    private suspend fun downloadTimeDirections(transportRequestId: String) {
        val resp: ItemsResp<TimeDirection>? =
            transportApi.getTimeDirections(transportRequestId = transportRequestId).bodyOrThrow()
        // Caches the directions sorted by time; a null body caches null, so later getRecords
        // checks see no data.
        memoryStore.setRecords(resp?.items?.sortedBy { it.time })
    }

    private suspend fun downloadRoutesWithStops(transportRequestId: String, directionIds: List<String>) {
        memoryStore.setCorrections(routesDownloader.download(transportRequestId, directionIds))
    }

    private suspend fun downloadAvailability(
        transportRequestId: String,
        directionIds: List<String>,
        routeId: String,
        stationCode: String
    ) {
        // The result is not used here.
        availabilityDownloader.downloadAvailability(
            transportRequestId,
            directionIds,
            routeId,
            stationCode
        )
    }

    private fun selectStation(stationCode: String) {
        // Looks up the route by the current routeId in the cached routes, then the station by
        // code; the result is null if either is missing.
        val routeStations = memoryStore.getCorrections()?.find { it.id == routeId }?.stations
        val selectedStation = routeStations?.find { it.code == stationCode }

        this.selectedStation.value = selectedStation

        // The calendar flow depends on the station, so collection is restarted for the new one.
        subscribeOnCalendarItems()

        canSubmit.value = selectedDates.isNotEmpty() && selectedStation != null
    }

    private fun selectDirections(directionIds: List<String>) {
        // The filter keeps the cache order, sorted by time, rather than the order of directionIds.
        // Unknown ids are skipped.
        selectedDirections.value = memoryStore.getRecords()?.filter { directionIds.contains(it.id) } ?: emptyList()

        // The station is selected again so the calendar subscription picks up the new directions.
        getStationCode()?.let {
            selectStation(it)
        }
    }

    // existing records on this date don't prevent selecting it
    private val LocalDate.isExcludedDate: Boolean get() = this == LocalDate.of(2022, 9, 11)
}
