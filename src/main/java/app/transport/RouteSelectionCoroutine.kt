package app.transport

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay
import ru.zalvevel.corpapp.core.model.transport.Direction

suspend fun SelectStopViewModel.selectRouteByUuid() {
    delay(200L)
    // suspendCoroutine resumes at once, so this just assigns the match, which is null when no
    // group has the selected uuid.
    _requestedState.value = suspendCoroutine { continuation ->
        continuation.resume(
            memoryStore.groups!!.firstOrNull { it.uuid == sessionStore.selectedRouteUuid!! }
        )
    }
}

suspend fun SelectStopViewModel.selectRouteStations() {
    delay(200L)
    _selectedState.value = suspendCoroutine { continuation ->
        val stations = memoryStore.groups!!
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
