/*
 * Fetches bus locations for two zone ids; a 404 yields an empty list, otherwise only items younger
 * than the stored gap are kept.
 */
package ru.zalvevel.corpapp.feature.transport.record

import ru.zalvevel.corpapp.core.network.api.transport.BussesResp
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TransportStorage

class BussesSource(
    private val transportApi: TransportApi,
    private val transportStorage: TransportStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {

    /**
     * Read once at construction, so later changes to the stored gap are not seen; compared in
     * seconds.
     */
    private val maxAgeSeconds = transportStorage.getBussesLocationsPrecisionGap()

    suspend fun getLocations(zoneFromId: String, zoneToId: String): List<BussesResp.Item> {
        val response = transportApi.getBussesLocation(timeDirection = zoneFromId, route = zoneToId)

        return if (response.code() == 404) {
            emptyList()
        } else {
            val rawItems = response.bodyOrThrow()?.items ?: emptyList()

            // Keep only locations that are not older than the allowed gap
            val now = currentDateWrapper.getCurrentMillis() / 1000
            // Example: gap 60, now 1000, item at 950 gives 50 and is kept; an item at 940 gives 60
            // and is dropped.
            rawItems.filter { now - it.datetime.toEpochSecond() < maxAgeSeconds }
        }
    }
}
