/*
 * Drives a map screen for choosing a transport station, sharing its route, station and direction
 * state with a parent CreateTransportRecordsViewModel. init, which must run before any stations
 * appear, clears the parent's stationCode when oneRoute is set. It then loads colored stations
 * from StationsMapSource after a 200 ms delay. Taps go through onStationClicked, which either
 * selects the station or emits every same-code station found across routes. confirmSelection
 * downloads availability for the chosen station and, only on success, writes the route and station
 * back to the parent and emits the close event.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.transport.InMemoryStore
import ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent

class TransportRecordSelectMapViewModel @AssistedInject constructor(
    @Assisted private val parentViewModel: CreateTransportRecordsViewModel,
    @Assisted private val oneRoute: Boolean,
    private val stationsSource: StationsMapSource,
    private val memoryStore: InMemoryStore,
    private val availabilityDownloader: AvailabilityDownloader
) : AppBaseViewModel() {

    companion object {
        internal fun provideFactory(
            assistedFactory: AssistedFactory,
            parentViewModel: CreateTransportRecordsViewModel,
            oneRoute: Boolean
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Ignores modelClass and returns the assisted-created instance through an
                    // unchecked cast.
                    return assistedFactory.create(parentViewModel, oneRoute) as T
                }
            }
        }
    }

    /**
     * Dagger supplies the injected dependencies, and callers pass the two runtime values.
     */
    @dagger.assisted.AssistedFactory
    internal interface AssistedFactory {
        fun create(
            parentViewModel: CreateTransportRecordsViewModel,
            oneRoute: Boolean
        ): TransportRecordSelectMapViewModel
    }

    private val stations = MutableLiveData<List<ColoredStation>>()

    /**
     * Returns the parent's stationCode despite the method name.
     */
    private fun getRouteId() = parentViewModel.stationCode
    private fun loadStations() {
        viewModelScope.launch {
            delay(200)
            // routeId comes from the parent's routeId and stationCode from its stationCode. When
            // init has nulled stationCode and routeId is set, only that one route's stations load.
            stations.value = stationsSource.loadColoredStations(
                routeId = getRouteName(),
                stationCode = getRouteId(),
                directionIds = getRoutes()
            )
        }
    }

    /**
     * Throws if the parent has no directionIds yet.
     */
    private fun getRoutes() = parentViewModel.directionIds!!

    private fun getRouteCode() = parentViewModel.transportRequestId!!

    private val selectedStation = MutableLiveData<Station?>()
    fun getSelectedStation(): LiveData<Station?> = selectedStation

    fun getStations(): LiveData<List<ColoredStation>> = stations

    private val loadingState = MutableLiveData<EmptyEvent>()
    /**
     * Only confirmSelection sets this, after a successful download.
     */
    fun getCloseEvent(): LiveData<EmptyEvent> = loadingState

    private val duplicateStations = MutableLiveData<ContentEvent<List<Station>>>()
    fun getDuplicateStations(): LiveData<ContentEvent<List<Station>>> = duplicateStations

    fun getRouteName() = parentViewModel.routeId

    fun init() {
        // A null stationCode makes loadStations take StationsMapSource's single-route branch.
        if (oneRoute) {
            parentViewModel.stationCode = null
        }
        loadStations()
    }

    fun selectStation(station: Station) {
        selectedStation.value = station
    }

    fun confirmSelection() {
        // With no selected station, confirming does nothing.
        val selectedStation = selectedStation.value ?: return
        val routeId = selectedStation.route.id
        val stationCode = selectedStation.code
        viewModelScope.launch {
            // The loading flag is reset in finally whether the download succeeds or throws.
            loading.value = true
            try {
                availabilityDownloader.downloadAvailability(
                    requestCode = getRouteCode(),
                    routeCodes = getRoutes(),
                    currentRouteId = routeId,
                    currentStationId = stationCode,
                )
                // The parent is updated only after the download returns. On failure it keeps its
                // previous routeId and stationCode, and handleError receives the exception.
                parentViewModel.routeId = routeId
                parentViewModel.stationCode = stationCode
                loadingState.value = EmptyEvent()
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                loading.value = false
            }
        }
    }

    fun onStationClicked(station: Station?) {
        if (station != null) {
            // Одна и та же остановка может входить в несколько маршрутов
            val duplicates = buildList {
                // All routes in the store are scanned. If a tapped code appears on routes A and B,
                // two stations are collected and emitted for the user to choose between.
                memoryStore.corrections!!.forEach { route ->
                    addAll(route.stations.filter { it.code == station.code })
                }
            }
            if (duplicates.count() > 1) {
                duplicateStations.value = ContentEvent(duplicates)
            } else if (duplicates.count() == 1) {
                selectedStation.value = station
            }
        } else {
            // A null tap clears the current selection.
            selectedStation.value = null
        }
    }
}
