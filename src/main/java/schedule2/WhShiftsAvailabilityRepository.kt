/*
 * Fetches per-date shift availability and reduces it to one day/night free-place summary per date,
 * kept in dayNightSummaries.
 */
package schedule2

import availability.DayNightSummary
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi

class WhShiftsAvailabilityRepository(
    private val whShiftsApi: WhShiftsApi,
) {
    /**
     * Null until loadAvailability completes. A failed request leaves the previous value unchanged.
     */
    var dayNightSummaries : ArrayList<DayNightSummary>? = null
        private set

    suspend fun loadAvailability() {
        val data = whShiftsApi.getWhShiftsAvailability().items

        // groupBy keeps the dates in the order they first appear in the response.
        val grouped = data.groupBy { it.date }

        dayNightSummaries = grouped.entries.map { g ->
            val dayFreeCount = g.value.filter { it.shiftType == CalsaZoType.DAY }.sumOf { it.freePlaces }
            val nightFreeCount = g.value.filter { it.shiftType == CalsaZoType.NIGHT }.sumOf { it.freePlaces }
            DayNightSummary(dayFreeCount, nightFreeCount, g.key)
        } as ArrayList<DayNightSummary>
    }
}
