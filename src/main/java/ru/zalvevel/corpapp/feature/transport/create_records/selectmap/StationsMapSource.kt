package ru.zalvevel.corpapp.feature.transport.create_records.selectmap

import javax.inject.Inject
import ru.zalvevel.corpapp.feature.transport.InMemoryStore

class StationsMapSource @Inject constructor(
    private val memoryStore: InMemoryStore
) {

    /**
     * Если передан только [routeId] и stationCode == null, берутся все остановки этого маршрута.
     *
     * Иначе берутся остановки всех маршрутов, у которых есть любое из [directionIds],
     * маршруты сортируются по порядку.
     *
     * Остановкам без координат цвет не назначается, они отбрасываются.
     */
    suspend fun loadColoredStations(
        routeId: String?,
        stationCode: String?,
        directionIds: List<String>
    ): List<ColoredStation> {
        // One route is used only when a route is known and no station code is set.
        val canUseOneRoute = routeId != null && stationCode == null
        val routes = if (canUseOneRoute) {
            // Throws if corrections is null or has no route with this routeId.
            listOf(memoryStore.corrections!!.firstOrNull { it.id == routeId }!!)
        } else {
            // An empty directionIds list gives no routes and so no stations.
            memoryStore.corrections!!.filter { route ->
                directionIds.any { it in route.directionIds }
            }.sortedBy { it.order }
        }
        // A station is dropped if either coordinate is exactly zero.
        return routes.flatMap { it.stations }
            .filter { it.latitude != 0.0 && it.longitude != 0.0 }
            .map {
                // Цвет по индексу маршрута, по кругу, если маршрутов больше, чем цветов
                val index = routes
                    .indexOfFirst { route -> route.id == it.route.id }
                    .let { if (it < 0) 0 else it }
                    .let { if (it > colors.size - 1) it % colors.size else it }
                // With 12 colors, the route at index 13 gets colors[1]; a route not found gets
                // colors[0].
                ColoredStation(
                    station = it,
                    color = colors[index]
                )
            }
    }

}
