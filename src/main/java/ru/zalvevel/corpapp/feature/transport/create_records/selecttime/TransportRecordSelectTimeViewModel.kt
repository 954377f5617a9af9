/*
 * Lets the user choose a delivery zone and then a departure or arrival time, and hands the
 * matching direction ids to the parent create-records view model. On start it downloads the zones
 * once, restores the zone id saved in TransportStorage, loads that zone's time directions into the
 * shared InMemoryStore and splits them into arrival and departure LiveData lists. The zones must
 * be loaded before the saved zone can be restored, and the store must hold the records before the
 * lists are built or a time is selected. Load failures become a dialog whose retry runs the same
 * step again.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selecttime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.DeliveryZone
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.transport.InMemoryStore
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel
import ru.zalvevel.slp.helper.EmptyEvent
import ru.zalvevel.slp.ui.DialogData
import timber.log.Timber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalTime
import java.util.concurrent.CancellationException
import ru.zalvevel.corpapp.R

/**
 * The parent view model is supplied at creation through the assisted factory, while the API,
 * storages and store are injected.
 */
class TransportRecordSelectTimeViewModel @AssistedInject constructor(
    @Assisted private val parentViewModel: CreateTransportRecordsViewModel,
    private val transportApi: TransportApi,
    private val transportStorage: TransportStorage,
    private val userStorage: UserStorage,
    private val memoryStore: InMemoryStore
) : AppBaseViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(parentViewModel: CreateTransportRecordsViewModel): TransportRecordSelectTimeViewModel
    }

    companion object {
        /**
         * The returned factory ignores modelClass and casts unchecked, so it must only be used to
         * request this view model.
         */
        fun provideFactory(
            factory: Factory,
            parentViewModel: CreateTransportRecordsViewModel
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(parentViewModel) as T
            }
        }
    }

    /**
     * Only an explicit true counts, so a null flag gives false.
     */
    private val hasFullAccess = userStorage.student == true
    /**
     * The key sets are read once at construction, so later storage changes are not seen by this
     * instance.
     */
    private val arrivalKeys: Set<String> = transportStorage.dayInTimes
    private val departureKeys: Set<String> = transportStorage.dayOutTimes
    private val arrivalFallbackKeys: Set<String> = transportStorage.nightInTimes
    private val departureFallbackKeys: Set<String> = transportStorage.nightOutTimes
    /**
     * A null value means the zones are not downloaded yet, and loadInitialData downloads them only
     * in that case.
     */
    var deliveryZones: List<DeliveryZone>? = null
        private set

    private val mutableArrivalTimes = MutableLiveData<List<TimeDirection>>()
    private val mutableDepartureTimes = MutableLiveData<List<TimeDirection>>()
    private val mutableNoTimes = MutableLiveData<Boolean>()
    private val mutableSelectedZone = MutableLiveData<DeliveryZone?>(null)
    private val mutableTimeSelectedEvent = MutableLiveData<EmptyEvent>()
    private val mutableExitEvent = MutableLiveData<EmptyEvent>()

    val exitEvent: LiveData<EmptyEvent> = mutableExitEvent
    val timeSelectedEvent: LiveData<EmptyEvent> = mutableTimeSelectedEvent
    val noTimes: LiveData<Boolean> = mutableNoTimes
    val selectedZone: LiveData<DeliveryZone?> = mutableSelectedZone
    val arrivalTimes: LiveData<List<TimeDirection>> = mutableArrivalTimes
    val departureTimes: LiveData<List<TimeDirection>> = mutableDepartureTimes

    init {
        loadInitialData()
    }

    /**
     * Unwraps a RuntimeException to its cause first. It returns null, and so no dialog, for
     * cancellation and for a 401 that handleUnauthorized takes over. Other HTTP errors use the
     * parsed error body, falling back to the unknown-error text, and timeouts or unreachable hosts
     * give the connection text.
     */
    private fun Throwable.toErrorMessage(): String? {
        val error = (this as? RuntimeException)?.cause ?: this
        if (error is CancellationException) return null
        Timber.d(error)
        val message = when (error) {
            is HttpException -> {
                if (error.code() == 401 && isAuthorized() && logoutHelper != null) {
                    handleUnauthorized(error)
                    return null
                }
                error.response()?.errorBody()?.string()?.parseErrorMessage()
                    ?: stringResources.format(R.string.error_unknown)
            }

            is SocketTimeoutException,
            is UnknownHostException,
            is ConnectException -> stringResources.format(R.string.error_connection)

            else -> stringResources.format(R.string.error_unknown)
        }
        return message
    }

    private suspend fun downloadDeliveryZones() {
        // A missing body or item list yields an empty list, and zones are sorted by name.
        var zones = transportApi.getDeliveryZones().bodyOrThrow()?.items?.sortedBy { it.name } ?: listOf()
        // With the flag set only the zones matching these name parts are offered
        if (hasFullAccess) {
            // The name is lowercased first, so the match ignores case.
            zones = zones.filter { zone ->
                val name = zone.name.lowercase()
                name.contains("черняховского") || name.contains("патруши")
            }
        }
        deliveryZones = zones
    }

    /**
     * Records are sorted by time, and a missing body stores null, which updateTimeLists turns into
     * empty lists.
     */
    private suspend fun downloadTimeDirections(deliveryZoneId: String) {
        val directions = transportApi
            .getTimeDirections(deliveryZoneId)
            .bodyOrThrow()
            ?.items
            ?.sortedBy { it.time }
        memoryStore.records = directions
    }

    /**
     * A saved id that matches no downloaded zone is cleared from storage, so it is not tried again
     * on the next start.
     */
    private fun restoreSelectedZone() {
        val savedZoneId = if (hasFullAccess) transportStorage.deliveryZone else transportStorage.deliveryZone
        if (savedZoneId != null) {
            val zone = deliveryZones?.firstOrNull { it.id == savedZoneId }
            if (zone != null) {
                mutableSelectedZone.value = zone
            } else {
                transportStorage.deliveryZone = null
            }
        }
    }

    /**
     * The retry button re-runs the whole sequence. Because deliveryZones is set only after a
     * successful download, zones that were already loaded are not fetched again.
     */
    private fun loadInitialData() {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                if (deliveryZones == null) {
                    downloadDeliveryZones()
                }
                restoreSelectedZone()
                mutableSelectedZone.value?.let {
                    downloadTimeDirections(it.id)
                    updateTimeLists()
                }
            } catch (e: Throwable) {
                // A null message, for example after cancellation, shows no dialog.
                e.toErrorMessage()?.let { message ->
                    mutableClearEvent.value = DialogData(
                        message = message,
                        title = stringResources.format(R.string.transport_time_error_title),
                        yesBtn = stringResources.format(R.string.transport_time_error_retry),
                        noBtn = stringResources.format(R.string.transport_time_error_exit),
                        onYesClicked = { loadInitialData() },
                        onNoClicked = { mutableExitEvent.value = EmptyEvent() }
                    )
                }
            } finally {
                mutableLoading.value = false
            }
        }
    }

    // With the flag set a direction is shown only if its key contains one of the stored keys
    private fun updateTimeLists() {
        // With the flag unset, every record of the direction passes. With it set, a record passes
        // when any day or night key is a substring of its key, e.g. key "AB12" passes with a
        // stored key "B1".
        mutableArrivalTimes.value = memoryStore.records
            ?.filter { it.direction == Direction.ARRIVAL }
            ?.filter { !hasFullAccess || arrivalKeys.any { key -> it.key.contains(key) } || arrivalFallbackKeys.any { key -> it.key.contains(key) }} ?: listOf()
        mutableDepartureTimes.value = memoryStore.records
            ?.filter { it.direction == Direction.DEPARTURE }
            ?.filter { !hasFullAccess || departureKeys.any { key -> it.key.contains(key) } || departureFallbackKeys.any { key -> it.key.contains(key) }} ?: listOf()
        // True when both lists are empty, which includes the case of null records.
        mutableNoTimes.value = mutableArrivalTimes.value.isNullOrEmpty() && mutableDepartureTimes.value.isNullOrEmpty()
    }

    fun selectDeliveryZone(zone: DeliveryZone) {
        viewModelScope.launch {
            // The id is saved before the check and before the download, so it stays stored even if
            // the download fails.
            transportStorage.deliveryZone = zone.id
            // Reselecting the current zone does not reload its times.
            if (mutableSelectedZone.value == zone) return@launch
            mutableLoading.value = true
            try {
                downloadTimeDirections(zone.id)
                // The zone is published only after its records are stored, so the shown zone and
                // the lists change together. A failed download leaves the previous zone shown.
                mutableSelectedZone.value = zone
                updateTimeLists()
            } catch (e: Throwable) {
                // Unlike the initial-load dialog, no handler for the second button is passed here.
                e.toErrorMessage()?.let { message ->
                    mutableClearEvent.value = DialogData(
                        message = message,
                        title = stringResources.format(R.string.transport_time_error_title),
                        yesBtn = stringResources.format(R.string.transport_time_error_retry),
                        noBtn = stringResources.format(R.string.transport_time_error_exit),
                        onYesClicked = { selectDeliveryZone(zone) }
                    )
                }
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * Collects every record with this direction and exactly this time, since several directions
     * can share one time. Two arrival records at 08:30 send both ids to the parent. A null store
     * returns without an event, while no matches still sends an empty list and fires the event.
     */
    fun selectTimes(direction: Direction, time: LocalTime) {
        val selectedTimes = memoryStore.records
            ?.filter { it.direction == direction && it.time == time }
            ?: return
        val newDirectionIds = selectedTimes.map { it.id }
        parentViewModel.setDirectionIds(newDirectionIds)
        mutableTimeSelectedEvent.value = EmptyEvent()
        Timber.tag("TransportRecSelTimeVM").i("time and directions selected: $selectedTimes")
    }
}
