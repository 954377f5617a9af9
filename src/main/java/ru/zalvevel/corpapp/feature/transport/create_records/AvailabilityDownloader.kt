/*
 * Fetches availability items through TransportApi and stores them in InMemoryStore.pending, so
 * other readers of that store see the last downloaded list, then returns that same list.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.network.api.transport.Availability
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.feature.transport.InMemoryStore

class AvailabilityDownloader(
    private val transportApi: TransportApi,
    private val memoryStore: InMemoryStore
) {
    suspend fun downloadAvailability(
        zone: String?,
        ids: List<String>?,
        from: String?,
        to: String?
    ): List<Availability> {
        // All four arguments must be non-null. A null result or a missing items list is stored as
        // an empty list, so pending is never left null here.
        memoryStore.pending = transportApi.getAvailability(deliveryZone = zone!!, timeDirections = ids!!, route = from!!, station = to!!)
            .bodyOrThrow()
            ?.items
            .orEmpty()
        return memoryStore.pending!!
    }
}
