package app.transport

import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce

suspend fun SelectStopViewModel.selectStationAt(stopIdx: Int) {
    loadingState.value = true
    // A missing session value or an out-of-range stopIdx ends up in handleError, and loading is
    // still cleared in finally.
    try {
        val station = _selectedState.value!![stopIdx]
        stationsChosenState.save(
            previousStationUuid = sessionStore.lastStationUuid!!,
            timeDirectionUuids = sessionStore.getTimeDirectionUuids()!!,
            route = sessionStore.selectedRouteUuid!!,
            destinationStation = station.uuid
        )

        stopsState.value =
            OneShotValue(station.uuid)

        createRecordsEvent.value = RunOnce()
    } catch (e: Throwable) {
        handleError(e, true, true)
    } finally {
        loadingState.value = false
    }
}
