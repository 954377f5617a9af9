/*
 * Backs a screen where the user picks a delivery zone and then an arrival or departure time. The
 * load steps fetch zones, restore the saved zone and store that zone's time directions in the
 * shared MeetingDataHolder. updateFilteredDirections then splits those directions into arrival and
 * departure LiveData lists. For users whose getStudent() is true, zones and times are narrowed by
 * fixed filters. Picking a time passes the matching uuids to the parent TransportViewModel and
 * fires selectionChanged. getErrorMessage turns failures into display text or null.
 */
package app.transport2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import app.base.ui.BaseErrorHandler
import com.google.android.gms.internal.measurement.b4_2
import http.ApiResponseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalTime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import prefs.TransportCalendarStorage
import prefs.UserStorage
import app.transport.records.TransportViewModel
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.DeliveryZone
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import sync.MeetingDataHolder

class TransportRecSelTimeVm(
    private val parentVm: TransportViewModel,
    private val transportApi: TransportApi,
    val transportStorage: TransportCalendarStorage,
    private val userStorage: UserStorage,
    private val memoryStore: MeetingDataHolder
) : BaseErrorHandler() {

    /**
     * Evaluated once at construction, and a null from getStudent() counts as not local.
     */
    private val isLocalUser = userStorage.getStudent() == true

    @JvmField
    var deliveryZones: List<DeliveryZone>? = null

    /**
     * Each time set is read once at construction; a missing key falls back to the listed defaults.
     */
    private val dayInTimes: Set<String> =
        transportStorage.preferences.getStringSet("ru.zalvevel.prefs_storage.transport.DAY_IN_TIMES", null)
            ?: setOf("9:00")
    private val dayOutTimes: Set<String> =
        transportStorage.preferences.getStringSet("ru.zalvevel.prefs_storage.transport.DAY_OUT_TIMES", null)
            ?: setOf("18:30", "18:45", "21:30", "21:45")
    private val nightInTimes: Set<String> =
        transportStorage.preferences.getStringSet("ru.zalvevel.prefs_storage.transport.NIGHT_IN_TIMES", null)
            ?: setOf("21:00")
    private val nightOutTimes: Set<String> =
        transportStorage.preferences.getStringSet("ru.zalvevel.prefs_storage.transport.NIGHT_OUT_TIMES", null)
            ?: setOf("9:30", "9:45")

    private val _arrivalDirections = MutableLiveData<List<TimeDirection>?>()
    val arrivalDirections: LiveData<List<TimeDirection>?> get() = _arrivalDirections

    private val _departureDirections = MutableLiveData<List<TimeDirection>?>()
    val departureDirections: LiveData<List<TimeDirection>?> get() = _departureDirections

    private val _isSelectionEmpty = MutableLiveData<Boolean>()
    val isSelectionEmpty: LiveData<Boolean> get() = _isSelectionEmpty

    /**
     * Internal and mutable so restoreSelectedZone can set it directly; null means no zone is
     * chosen.
     */
    internal val _selectedZone = MutableLiveData<DeliveryZone?>(null)
    val selectedZone: LiveData<DeliveryZone?> get() = _selectedZone

    private val _selectionChanged = MutableLiveData<ru.zalvevel.slp.helper.RunOnce>()
    val selectionChanged: LiveData<ru.zalvevel.slp.helper.RunOnce> get() = _selectionChanged

    /** The screen's navigate-back event (the error dialog's cancel, SelectTimeStarter 1). */
    @JvmField val pendingZones = MutableLiveData<ru.zalvevel.slp.helper.RunOnce>()

    init {
        // The screen's load (SessionsCoroutine kind 5, as its error dialog's retry runs it): the
        // zones, then the remembered zone and its times.
        SelectTimeStarter(this, 0).invoke()
    }

    /**
     * Matches both direction and exact time, so ARRIVAL at 9:00 picks every 9:00 arrival and no
     * 9:00 departure. Returns early, changing nothing, when no directions are loaded.
     */
    fun selectDirectionsByTime(
        direction: Direction,
        time: LocalTime
    ) {
        val participants = memoryStore.participants as List<TimeDirection>? ?: return
        val filtered = participants.filter { it.direction == direction && it.time == time }
        val uuids = filtered.map { it.uuid }
        // Stored on the parent even without a user id; only the filter call below needs userId to
        // be non-null.
        parentVm.fallbackDirections = uuids
        userStorage.userId?.apply {
            parentVm.filterTimeDirections(uuids)
        }
        _selectionChanged.value = ru.zalvevel.slp.helper.RunOnce()
        Timber.tag("TransportRecSelTimeVM")
        Timber.i("time and directions selected: $filtered")
    }

    // Local users only see times matching the configured day/night sets.
    internal fun updateFilteredDirections() {
        // With the default sets, a local user keeps an arrival at 9:00 but drops one at 10:00; a
        // non-local user keeps both.
        _arrivalDirections.value =
            (memoryStore.participants as List<TimeDirection>?)?.filter {
            // Whole-time match, so a stored "9:00" matches "9:00" but not "19:00".
            it.direction == Direction.ARRIVAL && (isLocalUser.not() ||
                    it.timeString in dayInTimes ||
                    it.timeString in nightInTimes)
        } ?: emptyList()

        _departureDirections.value =
            (memoryStore.participants as List<TimeDirection>?)?.filter {
            it.direction == Direction.DEPARTURE  && (isLocalUser.not() ||
                    it.timeString in dayOutTimes ||
                    it.timeString in nightOutTimes)
        } ?: emptyList()

        // True when both lists are empty, which includes the case where participants is null.
        _isSelectionEmpty.value = _arrivalDirections.value.isNullOrEmpty() &&
                _departureDirections.value.isNullOrEmpty()
    }

    internal suspend fun loadDeliveryZones() {
        // bodyOrThrow raises on failure, which leaves deliveryZones unchanged and passes the error
        // to the caller; a null body or null items gives an empty list.
        val zonesResponse = transportApi.getDeliveryZones().bodyOrThrow()
        val zones = zonesResponse?.items?.sortedBy { it.name } ?: emptyList()
        // Sorting happens before filtering, so the narrowed list for local users stays ordered by
        // name.
        deliveryZones = if (isLocalUser) {
            zones.filter { it.name.lowercase().let {
                it.contains("черняховского") || it.contains("патруши")
            } }
        } else {
            zones
        }
    }

    /**
     * Must run after loadDeliveryZones. If deliveryZones is still null, the lookup fails and the
     * saved uuid is deleted.
     */
    internal fun restoreSelectedZone() {
        // Local and regular users read the same key.
        val savedUuid = if (isLocalUser) {
            transportStorage.preferences.getString("ru.zalvevel.prefs_storage.transport.DELIVERY_ZONE", null)
        } else {
            transportStorage.preferences.getString("ru.zalvevel.prefs_storage.transport.DELIVERY_ZONE", null)
        }
        if (savedUuid != null) {
            val zone = deliveryZones?.find { it.uuid == savedUuid }
            if (zone != null) {
                _selectedZone.value = zone
            } else {
                // A saved uuid that matches no loaded zone is removed, and the selected zone keeps
                // its previous value.
                val editor = transportStorage.preferences.edit()
                editor.remove("ru.zalvevel.prefs_storage.transport.DELIVERY_ZONE")
                editor.apply()
            }
        }
    }

    internal suspend fun loadTimeDirections(deliveryZoneUuid: String) {
        val directionsResponse = transportApi.getTimeDirections(deliveryZone = deliveryZoneUuid).bodyOrThrow()
        // Holds null when the body or items are missing. updateFilteredDirections must run
        // afterwards for the lists to show the change.
        memoryStore.participants = directionsResponse?.items?.sortedBy { it.time }
    }

    internal fun getErrorMessage(throwable: Throwable): String? {
        // Unwraps one level of RuntimeException; one without a cause is examined itself. Coroutine
        // cancellation uses this exception type, so it returns null without logging.
        val error = (throwable as? RuntimeException)?.cause ?: throwable
        if (error is CancellationException) {
            return null
        }
        Timber.e(error)
        if (error is ApiResponseException) {
            // A 401 with auth refresh enabled goes to handleError and returns null, so the caller
            // shows nothing itself.
            if (error.code == 401 && isAuthRefreshEnabled()) {
                clearSession()
                handleError(error, true, true)
                return null
            }
            val errorBody = error.response?.errorBody()
            if (errorBody != null) {
                // The parsed message is used when it is non-null; otherwise the generic API text
                // is returned.
                return parseApiMessage(errorBody.string())
                    ?: b4_2.C().getString(R.string.error_unknown_api_error)
            }
            return b4_2.C().getString(R.string.error_unknown_api_error)
        }
        // Only timeouts, unknown hosts and failed connections get the connection message. Any
        // other non-API error, such as an IllegalStateException, gets the generic text.
        if (error !is SocketTimeoutException && error !is UnknownHostException && error !is ConnectException) {
            return b4_2.C().getString(R.string.error_unknown_api_error)
        }
        return b4_2.C().getString(R.string.error_connection)
    }

}
