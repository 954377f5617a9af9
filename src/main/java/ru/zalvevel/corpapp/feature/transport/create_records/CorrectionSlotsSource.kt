/*
 * Loads transport correction slots with one concurrent request per id and merges every returned
 * item into a single list. Items end up in the order their responses are added, not grouped by id
 * order.
 */
package ru.zalvevel.corpapp.feature.transport.create_records

import java.time.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.TransportStorage

class CorrectionSlotsSource(
    private val transportApi: TransportApi,
    private val transportStorage: TransportStorage,
    private val currentDateWrapper: CurrentDateWrapper
) {
    suspend fun loadSlots(
        zone: String?,
        ids: List<String>?,
        start: LocalDate?,
        end: LocalDate?
    ): List<Any> {
        val slots = mutableListOf<Any>()
        coroutineScope {
            ids!!.map {
                async {
                    // A missing start defaults to today. A missing end covers getCalendarSizeDays
                    // days inclusive, so a size of 14 starting on the 1st runs to the 14th.
                    val dateFrom = start ?: currentDateWrapper.getToday()
                    val dateTo = end ?: dateFrom.plusDays(transportStorage.getCalendarSizeDays() - 1L)
                    // zone is sent as the route parameter, and zone and ids must be non-null.
                    transportApi.getTransportCorrectionSlots(route = zone!!, timeDirection = it, dateFrom = dateFrom, dateTo = dateTo)
                        .bodyOrThrow()
                        ?.items
                        ?.let {
                            slots.addAll(it)
                        }
                }
            }.awaitAll()
        }
        // coroutineScope returns only after every request has finished. A failing request cancels
        // the others and its exception propagates to the caller.
        return slots
    }
}
