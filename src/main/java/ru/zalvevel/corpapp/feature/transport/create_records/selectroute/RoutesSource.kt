/*
 * Downloads routes, caches the full result in InMemoryStore.corrections for RecentStopSource, and
 * returns only the routes that fit the requested time directions, renamed for display.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.zalvevel.corpapp.core.network.api.transport.Route
import ru.zalvevel.corpapp.feature.transport.InMemoryStore
import ru.zalvevel.corpapp.feature.transport.create_records.RoutesDownloader

class RoutesSource(
    private val memoryStore: InMemoryStore,
    private val routesDownloader: RoutesDownloader
) {
    suspend fun fetchRoutes(deliveryZoneUuid: String, timeDirectionUuids: List<String>): List<Route> {
        val remoteRoutes = routesDownloader.download(deliveryZoneUuid, timeDirectionUuids)
        // The routes are stored before filtering, so the cache also holds routes outside the
        // requested directions.
        memoryStore.corrections = remoteRoutes
        return suspendCoroutine { continuation ->
            continuation.resume(
                memoryStore.corrections!!.filter { remoteRoute ->
                    remoteRoute.timeDirectionUuids.any {
                        // A route is kept if it shares at least one time direction uuid, so an
                        // empty request list returns no routes. For example, the name "Маршрут 5"
                        // later becomes "5".
                        it in timeDirectionUuids
                    }
                }.map { route ->
                    route.copy(name = route.name.removePrefix("Маршрут").trim())
                }
            )
        }
    }

    /**
     * This is true once a download has been stored, even if it held no routes.
     */
    fun hasRoutes() = memoryStore.corrections != null
}
