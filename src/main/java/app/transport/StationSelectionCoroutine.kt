/*
 * Picks the station at stopIdx from the list held in errorState and records it, along with the
 * route and the previous station, through sessionStore.updateRecord. It then sets stopsState and
 * createRecordsEvent. Failures go to handleError. loadingState is true for the whole attempt and
 * is reset whatever the outcome.
 */
package app.transport

import ru.zalvevel.corpapp.core.network.api.transport.Station
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.helper.RunOnce

suspend fun SelectStopViewModel.selectStationAt(stopIdx: Int) {
    loadingState.value = true
    try {
        // An index outside the list, or a null list, throws here and is caught below.
        val station = (errorState.value as List<Station>)[stopIdx]
        sessionStore.updateRecord(
            previousStationUuid = sessionStore.lastStationUuid!!,
            timeDirectionUuids = sessionStore.getTimeDirectionUuids()!!,
            route = sessionStore.selectedRouteUuid!!,
            destinationStation = station.uuid
        )

        // The two events are set only if updateRecord returned without throwing.
        stopsState.value =
            OneShotValue(station.uuid)

        createRecordsEvent.value = RunOnce()
    } catch (e: Throwable) {
        handleError(e, true, true)
    } finally {
        // The finally block clears loading even after a handled error.
        loadingState.value = false
    }
}

/**
 * Started by a click on the stop at stopIdx.
 */
class StationSelectionCoroutine(
    private val stopIdx: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: SelectStopViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.selectStationAt(stopIdx)
}
