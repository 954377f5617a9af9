package binding

import ru.zalvevel.corpapp.core.network.api.transport.Route
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.feature.transport.InMemoryStore
import ru.zalvevel.corpapp.feature.transport.create_records.RoutesDownloader
import ru.zalvevel.corpapp.feature.transport.create_records.selectroute.RoutesSource
import sync.MeetingDataHolder

/**
 * The decompiled transport screens' routes repository (AppProviders.transportRepository builds it for the route and
 * stop pickers): this version's RoutesSource under the name the code gives it. It loads a delivery zone's routes for
 * the chosen time directions and keeps the whole download in the cache's groups (MeetingDataHolder is the decompiled
 * InMemoryStore); the cache's groups stay null until the first load.
 */
class RoomBinding(@JvmField val api: TransportApi, @JvmField val cache: MeetingDataHolder) {

    suspend fun load(deliveryZoneUuid: String, timeDirectionUuids: List<String>): List<Route> {
        val store = InMemoryStore()
        val routes = RoutesSource(store, RoutesDownloader(api)).fetchRoutes(deliveryZoneUuid, timeDirectionUuids)
        cache.groups = store.corrections
        return routes
    }
}
