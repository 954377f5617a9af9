/*
 * Fetches shift availability from the API and caches it as one entry per date, summing free places
 * across all items of that date and shift type. A date with only one shift type gets 0 for the
 * other. The cache stays null until the first refresh completes, and each refresh replaces it
 * entirely.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records

import javax.inject.Singleton
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi
import ru.zalvevel.corpapp.feature.wh_shifts.WhShiftsAvailability

@Singleton
class WhShiftsAvailabilityUpdater(
    private val whShiftsApi: WhShiftsApi
) {

    var availabilities: List<WhShiftsAvailability>? = null
        private set

    suspend fun refresh() {
        val response =
            whShiftsApi.getWhShiftsAvailability()
        val byDate = response.items.groupBy { it.date }
        availabilities = byDate.map { (date, dtos) ->
            val dayFree = dtos.filter { it.shiftType == CalsaZoType.DAY }.sumOf { it.freePlaces }
            val nightFree = dtos.filter { it.shiftType == CalsaZoType.NIGHT }.sumOf { it.freePlaces }
            WhShiftsAvailability(
                date,
                dayFree,
                nightFree
            )
        }
    }
}
