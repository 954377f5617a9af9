/*
 * Fetches routes for one station and a set of time directions, keeps only routes that have
 * stations, and returns them sorted by name.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.api.transport.Route
import ru.zalvevel.corpapp.core.network.bodyOrThrow

class RoutesDownloader(
    private val transportApi: TransportApi
) {

    suspend fun download(
        stationUuid: String?,
        routeFilters: List<String>
    ): List<Route> {
        // stationUuid must not be null; a null value throws here before any request is made.
        val response = transportApi.getRoutes(
            deliveryZone = stationUuid!!,
            timeDirections = routeFilters
        ).bodyOrThrow()
        // A null response or null items list yields an empty list.
        return response?.items?.filter { it.stations.isNotEmpty() }?.map { route ->
            route.also {
                // Links each station back to its route by mutating the returned objects.
                route.stations.forEach { s -> s.route = (route) }
            }
        }?.sortedBy { it.name }.orEmpty()
    }
}
