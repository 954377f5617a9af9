/*
 * Keeps a live list of at most three recent stops for a delivery zone and its time directions,
 * limited to routes currently held in InMemoryStore.
 */
package ru.zalvevel.corpapp.feature.transport.create_records.selectroute

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStop
import ru.zalvevel.corpapp.core.database.dao.transport.RecentStopDao
import ru.zalvevel.corpapp.feature.transport.InMemoryStore

internal class RecentStopSource(
    private val recentStopDao: RecentStopDao,
    private val memoryStore: InMemoryStore
) {
    fun getFlow(
        deliveryZoneUuid: String,
        timeDirectionUuids: List<String>
    ): Flow<List<RecentStop>> {
        return recentStopDao.observeByTimeDirections(timeDirectionUuids, deliveryZoneUuid)
            .map { list ->
                // keep only recent stops whose route and station are still among the loaded routes
                list.filter { recent ->
                    memoryStore.corrections!!.any { route ->
                        route.uuid == recent.routeUuid &&
                            route.stations.any { it.uuid == recent.stationUuid }
                    }
                }
                    .distinctBy { it.routeUuid to it.stationUuid }
                    .take(3)
            }
    }
}
