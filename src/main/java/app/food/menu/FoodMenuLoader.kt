package app.food.menu

import app.data.FragmentRouteSelectionBinding
import app.records.RecordsDao
import app.calsazo.CalsaZoRepository
import java.time.LocalDate

class FoodMenuLoader(private val bindings: FragmentRouteSelectionBinding, private val startDate: LocalDate, private val endDate: LocalDate, private val kind: Int) {

    suspend fun load() : Any {
        // Kind 0 reads from RecordsDao. Any other value goes to CalsaZoRepository.
        return when (kind) {
            0 -> {
               (bindings.dao as RecordsDao).getRecords(startDate, endDate)
            }
            else -> {
                (bindings.shiftRepository as CalsaZoRepository).loadRecords(startDate, endDate)
            }
        }
    }
}
