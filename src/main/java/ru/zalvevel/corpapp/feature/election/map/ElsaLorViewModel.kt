/*
 * Turns the shared election data into map markers and handles marker taps. On creation it merges
 * items per point, drops points with no free places, and gives each remaining address one marker.
 * The screen first sets the selected marker. onMarkerClicked then either publishes that marker's
 * points as a cluster list or emits an event to open its single point. openPoint and
 * clearClusterPoints both reset the cluster list.
 */
package ru.zalvevel.corpapp.feature.election.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.election.ElectionDataItem
import ru.zalvevel.corpapp.feature.election.ElectionViewModel
import ru.zalvevel.slp.helper.ContentEvent

class ElsaLorViewModel @AssistedInject constructor(
    @Assisted private val activityViewModel: ElectionViewModel,

    ) : AppBaseViewModel() {

    private val _markers = MutableLiveData<List<MapMarker>>()
    val markers: LiveData<List<MapMarker>> = _markers

    init {
        groupMarkers()
    }

    /**
     * distinctBy keeps the first item for each key, so a marker's coordinates come from the first
     * available point at its address. For example, points A and B share an address and A comes
     * first: the result is one marker at A's lat/lon listing both A and B.
     */
    private fun groupMarkers() {
        // When dataItems is null, markers is never assigned and observers get no value.
        activityViewModel.dataItems?.let { items ->
            // 1. Dedupe by pointId
            val uniquePoints = items.distinctBy { it.pointId }
            // 2. Filter out points with no free places
            val availablePoints = uniquePoints
                // 2a. Recalculate free places as sum over all items of this point
                .map { point ->
                    val totalFreePlaces =
                        items.filter { it.pointId == point.pointId }.sumOf { it.freePlaces }
                    // Its count becomes the sum over all its items; items of 2 and 3 give 5.
                    point.copy(freePlaces = totalFreePlaces)
                }.filter { it.freePlaces > 0 }

            // 3. Group by address
            val groupedByAddress = availablePoints.distinctBy { it.pointAddress }

            // 4. Create map markers
            _markers.value = groupedByAddress.map { representativePoint ->
                val pointsForAddress =
                    availablePoints.filter { it.pointAddress == representativePoint.pointAddress }
                // points holds the copies with summed freePlaces, so a marker lists only points
                // that have places left.
                MapMarker(
                    address = representativePoint.pointAddress,
                    lat = representativePoint.pointLat,
                    lon = representativePoint.pointLon,
                    points = pointsForAddress
                )
            }
        }
    }


    /**
     * Marker currently selected on the map.
     */
    private val _selectedMarker = MutableLiveData<MapMarker?>()
    val selectedMarker: LiveData<MapMarker?> = _selectedMarker

    fun selectMarker(marker: MapMarker?) {
        _selectedMarker.value = marker
    }

    private val _clusterPoints = MutableLiveData<List<ElectionDataItem>?>()
    val clusterPoints: LiveData<List<ElectionDataItem>?> = _clusterPoints

    private val _pointToOpen = MutableLiveData<ContentEvent<ElectionDataItem>>()
    val pointToOpen: LiveData<ContentEvent<ElectionDataItem>> = _pointToOpen

    fun openPoint(point: ElectionDataItem) {
        _clusterPoints.value = null
        _pointToOpen.value = ContentEvent(point)
    }

    fun onMarkerClicked() {
        // Nothing happens when no marker is selected. Two or more points fill clusterPoints;
        // otherwise the single point is opened. For markers built by groupMarkers, points is never
        // empty, because the representative point matches its own address, so first() has an
        // element.
        _selectedMarker.value?.points?.let {
            if (it.size > 1) {
                _clusterPoints.value = it
            } else {
                _pointToOpen.value = ContentEvent(it.first())
            }
        }
    }

    fun clearClusterPoints() {
        _clusterPoints.value = null
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            activityViewModel: ElectionViewModel
        ): ElsaLorViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider.Factory so that the activity's
         * ElectionViewModel is passed in when the ViewModel is created.
         */
        fun provideFactory(
            factory: AssistedFactory,
            activityViewModel: ElectionViewModel
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored; this always returns ElsaLorViewModel.
                return factory.create(activityViewModel) as T
            }
        }
    }
}
