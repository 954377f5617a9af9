/*
 * Drives a transport booking screen by keeping the chosen time directions, the route stop and the
 * calendar days in LiveData, while the loaded routes (groups), time directions (participants) and
 * availability (roomList) are cached in memoryStore. Choosing directions in filterTimeDirections
 * narrows timeDirections and reselects the stop. selectStation cancels the previous load,
 * refetches routes and passes the stop and directions to dispatcher.collectDays. updateDayRecords
 * then marks which days may be picked, skipping days that already hold a record of the same kind,
 * and recomputes canSubmit. The loads in refreshData, loadCache and selectStation return early
 * while lastStationUuid is null.
 */
package app.transport.records

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.ui.BaseErrorHandler
import com.google.android.gms.internal.measurement.b4_2
import ru.zalvevel.corpapp.feature.transport.create_records.TransportRecordsCreator as ComponentHolder
import ru.zalvevel.corpapp.feature.transport.TransportRecordRemover as ConnectivityMonitor
import ru.zalvevel.corpapp.core.database.dao.user.UserDao
import app.flow2.DialogData
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.registerLifecycleHelper
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import prefs.UserStorage
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader as ErrorReporter
import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.RoutesSource
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.corpapp.core.network.api.transport.Availability
import ru.zalvevel.corpapp.core.network.api.transport.Route
import sync.MeetingDataHolder

class TransportViewModel(
    private val dispatcher: TransportScheduleBuilder,
    val resourceProvider: ComponentHolder,
    private val connectivityMonitor: ConnectivityMonitor,
    val userDao: UserDao,
    val userStorage: UserStorage,
    @JvmField val memoryStore: MeetingDataHolder,
    private val transportApi: TransportApi,
    val transportRepository: RoutesSource,
    private val errorReporter: ErrorReporter
) : BaseErrorHandler() {

    /**
     * Preselected date for the scroll in updateDayRecords; while it is null no scroll is
     * requested.
     */
    @JvmField var selectedDate: LocalDate? = null
    val dayItems = MutableLiveData<List<CreateTransportRecordsCalendarItem>?>()
    val selectedStation = MutableLiveData<Station?>()
    @JvmField val timeDirections = MutableLiveData<List<TimeDirection>?>()
    val canSubmit = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val pendingEvent = MutableLiveData<Any?>()
    val scrollToDay = MutableLiveData<OneShotValue<Int>?>()
    val snackbarMessage = MutableLiveData<String?>()
    val navigationEvent = MutableLiveData<Any?>()
    val loadState = MutableLiveData<LoadState>()
    /** Whether the user signs up as the bus conductor (the screen's switch), and whether the user is one. */
    val asConductor = MutableLiveData<Boolean>()
    var isConductor = false

    /**
     * The load started by the latest selectStation; a new selection cancels the previous one
     * before launching, and clearDisposables cancels it as well.
     */
    private var loadJob: Job? = null
    @JvmField var selectedRouteUuid: String? = null
    /**
     * Passed as the id to the loads in refreshData, loadCache and selectStation, so it must be set
     * before any of them can fetch.
     */
    @JvmField var lastStationUuid: String? = null
    @JvmField var hasPendingReload = false
    /**
     * Used by getTimeDirectionUuids only while timeDirections holds null.
     */
    @JvmField var fallbackDirections: List<String>? = null
    /**
     * Used by getStationUuid only while no station is selected; written only through
     * setFallbackStationUuid.
     */
    private var fallbackStationUuid: String? = null

    init {
        // The booking's first load (SuspendDispatcher 17): the conductor role, then what the cache lacks; the route
        // picker lists the routes once it reports SUCCESS.
        viewModelScope.launch(block = app.disease.SuspendDispatcher(this, null, 17) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Reloads only the time directions into memoryStore.participants; cached routes and
     * availability are left as they are.
     */
    fun refreshData() {
        viewModelScope.launch {
            val userUuid = lastStationUuid ?: return@launch
            loadTimeDirections(userUuid)
        }
    }

    fun setAddConductor(checked: Boolean) {
        asConductor.value = checked
    }

    /**
     * Starts in [scope] the loads the cache lacks: the time directions, the routes with [loadRoutes], the availability at
     * the chosen station (roomList) with [loadStations]; without a user id nothing is loaded, as in refreshData.
     */
    fun loadCache(scope: CoroutineScope, loadRoutes: Boolean, loadStations: Boolean) {
        val userUuid = lastStationUuid ?: return
        // Read once before the launches, so all three loads share the same uuids even if
        // timeDirections changes while they run; a null list becomes empty.
        val timeDirectionUuids = getTimeDirectionUuids().orEmpty()
        scope.launch { loadTimeDirections(userUuid) }
        if (loadRoutes) scope.launch { loadRoutes(userUuid, timeDirectionUuids) }
        if (loadStations) scope.launch {
            memoryStore.roomList = errorReporter.downloadAvailability(userUuid, timeDirectionUuids, selectedRouteUuid, getStationUuid())
        }
    }

    /**
     * Downloads the availability at [destinationStation] on [route] for the chosen time directions of the delivery zone
     * [previousStationUuid] into the cache (roomList), as loadCache does; the route and stop pickers call it before they
     * take the stop.
     */
    suspend fun updateRecord(previousStationUuid: String, timeDirectionUuids: List<String>, route: String, destinationStation: String) {
        memoryStore.roomList = errorReporter.downloadAvailability(previousStationUuid, timeDirectionUuids, route, destinationStation)
    }

    fun selectStation(stationUuid: String) {
        // Looks up the stop inside the cached route whose uuid equals selectedRouteUuid; with no
        // routes cached, no such route or no such stop, station is null and the selection is
        // cleared.
        val station = (memoryStore.groups as List<Route>?)
            ?.find { it.uuid == selectedRouteUuid }
            ?.stations
            ?.find { it.uuid == stationUuid }
        selectedStation.value = station
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val userUuid = lastStationUuid ?: return@launch
            loadRoutes(userUuid, getTimeDirectionUuids().orEmpty())
            // Runs after the new routes are cached, but with the station found from the cache as
            // it was before the fetch, and with the time directions current at this point.
            dispatcher.collectDays(this@TransportViewModel, station, timeDirections.value)
        }
        // Set at once from the days already selected, before the launched load finishes.
        canSubmit.value = getSelectedDates().isNotEmpty() && station != null
    }

    fun filterTimeDirections(directionUuids: List<String>) {
        // Keeps the cached directions whose uuid is in directionUuids, in cache order (sorted by
        // direction when loaded); an empty cache gives an empty list rather than null, so
        // fallbackDirections stops being used.
        timeDirections.value = (memoryStore.participants as List<TimeDirection>?)
            ?.filter { it.uuid in directionUuids }
            ?: emptyList()

        // Reselecting restarts the load with the new directions; with neither a selected nor a
        // fallback station nothing is reloaded.
        val stationUuid = getStationUuid()
        if (stationUuid != null) {
            selectStation(stationUuid)
        }
    }

    fun updateDayRecords(activeDates: List<LocalDate>) {
        val currentItems = dayItems.value ?: return
        // Taken before the items are rebuilt, so it describes the selection from the previous
        // call.
        val hasNoSelections = currentItems.none { it.isSelected }
        var promptWarning = false
        var warningIndex = -1
        var scrollIndex = -1

        val updatedItems = currentItems.mapIndexed { index, entry ->
            var isSelectable = false
            // A day becomes selectable only if it is not in error, is available, has no existing
            // record of the same kind and is in activeDates. Example: activeDates = [d] and the
            // item for d is available with no records, so it turns selectable; if it was not
            // selected before, a warning is queued for its index.
            if (!entry.isError && entry.isAvailable) {
                val matched = if (entry.existRecords.isEmpty()) {
                    false
                } else {
                    // Existing records count only when their kind matches the time direction
                    // available that day.
                    findMatchingRecord(entry.date, entry.existRecords) != null
                }
                if (!matched && entry.date in activeDates) {
                    if (activeDates.size == 1 && !entry.isSelected) {
                        promptWarning = true
                        warningIndex = index
                    }
                    isSelectable = true
                }
            }
            CreateTransportRecordsCalendarItem(
                entry.date,
                entry.existRecords,
                entry.isMorningWarn,
                entry.isEveningWarn,
                entry.isAvailable,
                isSelectable,
                entry.hasDayShift,
                entry.hasNightShift,
                entry.isError,
                entry.correction,
                entry.isFirst,
                entry.isLast
            )
        }

        dayItems.value = updatedItems

        if (promptWarning) {
            // Reads the rebuilt item at warningIndex, so it must run after dayItems is set above.
            showRecordWarning(warningIndex)
        }
        // Scroll to the preselected date only when it is the single date chosen and nothing was selected before
        if (selectedDate != null && activeDates.size == 1 && hasNoSelections && activeDates[0] == selectedDate) {
            // indexOfLast gives -1 when no item has that date, which skips the scroll below.
            scrollIndex = updatedItems.indexOfLast { it.date == selectedDate }
        }
        if (scrollIndex >= 0) {
            scrollToDay.value = OneShotValue(scrollIndex)
        }
        // Recomputed because the rebuild may have changed which days are selected.
        canSubmit.value = getSelectedDates().isNotEmpty() && selectedStation.value != null
    }

    fun getSelectedDates(): List<LocalDate> {
        val entries = dayItems.value ?: return emptyList()
        return entries.filter { it.isSelected }.map { it.date }
    }

    fun getTimeDirectionUuids(): List<String>? {
        // A non-null timeDirections wins even when empty.
        return timeDirections.value?.map { it.uuid } ?: fallbackDirections
    }

    fun getStationUuid(): String? {
        return selectedStation.value?.uuid ?: fallbackStationUuid
    }

    fun getDirection(): Direction? {
        // Null when no direction is chosen or the list is empty.
        return timeDirections.value?.firstOrNull()?.direction
    }

    fun reset() {
        dayItems.value = null
        selectedRouteUuid = null
        // Also clears selectedStation, since the argument is null.
        setFallbackStationUuid(null)
        updateDayRecords(emptyList())
        memoryStore.groups = null
        memoryStore.roomList = null
        registerLifecycleHelper(pendingEvent)
    }

    override fun clearDisposables() {
        loadJob?.cancel()
        super.clearDisposables()
    }

    fun setFallbackStationUuid(stationUuid: String?) {
        // With a uuid, the stop is selected only if routes are already cached; otherwise it is
        // only remembered and getStationUuid returns it. Null also clears the selection.
        fallbackStationUuid = stationUuid
        if (stationUuid != null) {
            if (memoryStore.groups != null) {
                selectStation(stationUuid)
            }
        } else {
            selectedStation.value = null
        }
    }

    private suspend fun loadRoutes(userUuid: String, timeDirectionUuids: List<String>) {
        // Replaces the whole cached route list, which selectStation and setFallbackStationUuid
        // read.
        memoryStore.groups = transportRepository.fetchRoutes(userUuid, timeDirectionUuids)
    }

    private suspend fun loadTimeDirections(userUuid: String) {
        val response = transportApi.getTimeDirections(deliveryZone = userUuid)
        // bodyOrThrow propagates a failed response; a null body or item list leaves the store null.
        memoryStore.participants = response.bodyOrThrow()?.items?.sortedWith(compareBy { it.direction })
    }

    private fun showRecordWarning(index: Int) {
        // The index comes from updateDayRecords and points into the list it just set.
        val item = dayItems.value!![index]
        // Shown only for a selected day while successState holds no dialog; when both flags are
        // set, the morning warning is chosen.
        if (item.isSelected && successState.value == null) {
            val resId = when {
                item.isMorningWarn -> R.string.create_transport_record_morning_warn
                item.isEveningWarn -> R.string.create_transport_record_evening_warn
                else -> null
            }
            if (resId != null) {
                val message = b4_2.C().a(resId)
                successState.value = DialogData(message, null, 0, null, null, null, null, null, 734)
            }
        }
    }

    // Finds an existing record of the same kind (event or regular) as the time direction available on the date
    private fun findMatchingRecord(date: LocalDate, records: List<TransportRecord>): TransportRecord? {
        // Takes the availability entry for the date, then the cached time direction with its uuid;
        // if either is missing, the result is null and the day counts as having no matching
        // record.
        val timeDirectionUuid = (memoryStore.roomList as List<Availability>?)
            ?.find { it.date == date }
            ?.timeDirectionUuid
        val timeDirection = timeDirectionUuid?.let { uuid ->
            (memoryStore.participants as List<TimeDirection>?)?.find { it.uuid == uuid }
        } ?: return null

        // An EVENT direction matches only an EVENT record; any other type matches the first record
        // whose type is not EVENT.
        return if (timeDirection.type == TimeDirectionType.EVENT) {
            records.find { it.timeDirectionType == TimeDirectionType.EVENT }
        } else {
            records.find { it.timeDirectionType != TimeDirectionType.EVENT }
        }
    }
}
