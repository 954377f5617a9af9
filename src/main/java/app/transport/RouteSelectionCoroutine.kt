/*
 * Each of these functions waits 200 ms, then finds the route in memoryStore.groups whose uuid
 * equals sessionStore.selectedRouteUuid. The first function publishes that route, or null, to
 * requestedState. The second publishes the route's stations, ordered by direction, to errorState.
 * RouteSelectionCoroutine picks one of them by its kind.
 */
package app.transport

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import ru.zalvevel.corpapp.core.model.transport.Direction
import ru.zalvevel.corpapp.core.network.api.transport.Route

suspend fun SelectStopViewModel.selectRouteByUuid() {
    delay(200L)
    // The continuation is resumed at once, so the value is computed synchronously inside the
    // block.
    requestedState.value = suspendCoroutine { continuation ->
        continuation.resume(
            (memoryStore.groups as List<Route>?)!!.firstOrNull { it.uuid == sessionStore.selectedRouteUuid!! }
        )
    }
}

suspend fun SelectStopViewModel.selectRouteStations() {
    delay(200L)
    // Unlike the route lookup, this throws if no route matches.
    errorState.value = suspendCoroutine { continuation ->
        val stations = (memoryStore.groups as List<Route>?)!!
            .firstOrNull { it.uuid == sessionStore.selectedRouteUuid!! }!!
            .stations
        continuation.resume(
            if (sessionStore.timeDirections.value!![0].direction == Direction.ARRIVAL) {
                stations.sortedByDescending { it.order }
            } else {
                stations.sortedBy { it.order }
            }
        )
    }
}

/**
 * Started by the stop screen once routes are loaded: kind 0 selects the route, any other kind its
 * stations.
 */
class RouteSelectionCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val viewModel: SelectStopViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Only 0 selects the route; any other value, such as 1 or -1, selects the stations.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (kind) {
        0 -> viewModel.selectRouteByUuid()
        else -> viewModel.selectRouteStations()
    }
}
