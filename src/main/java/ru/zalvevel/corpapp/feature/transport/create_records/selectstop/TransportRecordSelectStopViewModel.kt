/*
 * Drives a stop-picking step of transport record creation. It looks up the route chosen in the
 * parent view model in the in-memory store, then publishes that route and its stations in an order
 * set by direction. Clicking a station index downloads availability for that station, then emits
 * the station code and a stop-selected event. The route code, date, direction and direction ids
 * are read from the parent on every access, so the parent must hold them before loadData or
 * onStopClicked runs.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectstop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.Route
import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.transport.InMemoryStore
import ru.zalvevel.corpapp.feature.transport.create_records.AvailabilityDownloader
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent

/**
 * The parent view model is passed at runtime through the assisted factory, while the downloader
 * and store are injected.
 */
class TransportRecordSelectStopViewModel @AssistedInject constructor(
    @Assisted private val parentViewModel: CreateTransportRecordsViewModel,
    private val availabilityDownloader: AvailabilityDownloader,
    private val memoryStore: InMemoryStore
) : AppBaseViewModel() {

    private val _routeLiveData = MutableLiveData<Route?>()
    val routeLiveData: LiveData<Route?> get() = _routeLiveData

    private val _stationsLiveData = MutableLiveData<List<Station>>()
    val stationsLiveData: LiveData<List<Station>> get() = _stationsLiveData

    private val _selectedStationLiveData = MutableLiveData<ContentEvent<String>>()
    val selectedStationLiveData: LiveData<ContentEvent<String>> get() = _selectedStationLiveData

    private val _stopSelectedLiveData = MutableLiveData<EmptyEvent>()
    val stopSelectedLiveData: LiveData<EmptyEvent> get() = _stopSelectedLiveData

    private val _closeEventLiveData = MutableLiveData<EmptyEvent>()
    val closeEventLiveData: LiveData<EmptyEvent> get() = _closeEventLiveData

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(parentViewModel: CreateTransportRecordsViewModel): TransportRecordSelectStopViewModel
    }

    private fun getRoute() {
        viewModelScope.launch {
            delay(200)
            // Publishes null when no route has a matching code, but throws if the store's
            // corrections are null.
            _routeLiveData.value = memoryStore.corrections!!.firstOrNull { it.code == routeCode }
        }
    }

    private fun getStations() {
        viewModelScope.launch {
            delay(200)
            // Unlike getRoute, this throws when no route matches.
            val route = memoryStore.corrections!!.firstOrNull { it.code == routeCode }!!
            // ARRIVAL sorts by ascending order and any other direction sorts by descending order,
            // so orders 1, 2, 3 become 3, 2, 1.
            _stationsLiveData.value = if (direction == Direction.ARRIVAL) {
                route.stations.sortedBy {
                    it.order
                }
            } else
                route.stations.sortedByDescending {
                    it.order
                }
        }
    }

    private val directionIds: List<String> get() = parentViewModel.directionIds!!

    private val routeCode: String get() = parentViewModel.routeId!!

    private val selectedDate get() = parentViewModel.transportRequestId!!

    /**
     * Takes the first selected direction, so an empty selection list throws.
     */
    private val direction get() = parentViewModel.selectedDirectionsLiveData.value!![0].direction

    fun loadData() {
        getRoute()
        getStations()
    }

    fun dismiss() {
        _closeEventLiveData.value = EmptyEvent()
    }

    /**
     * h indexes the last published station list and must be within its bounds.
     */
    fun onStopClicked(h: Int) {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                val station = _stationsLiveData.value!![h]
                availabilityDownloader.downloadAvailability(
                    selectedDate = selectedDate,
                    directionIds = directionIds,
                    selectedRouteId = routeCode,
                    uidStationInt = station.code
                )
                // These events are emitted only after the download succeeds, so a failure leaves
                // the selection unchanged.
                _selectedStationLiveData.value = ContentEvent(station.code)
                _stopSelectedLiveData.value = EmptyEvent()
            } catch (e: Throwable) {
                handleError(e)
            } finally {
                // Clears the loading flag on both success and failure.
                mutableLoading.value = false
            }
        }
    }

    companion object {
        fun provide(
            factory: AssistedFactory,
            parentViewModel: CreateTransportRecordsViewModel,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so this factory only ever builds this view model.
                return factory.create(parentViewModel) as T
            }
        }
    }
}
