/*
 * Fetches shift records between two dates from one of two sources on the bindings and returns the
 * result untyped, so callers cast it.
 */
package app.food.menu

import app.data.FragmentRouteSelectionBinding
import ru.zalvevel.corpapp.core.database.dao.wh_shift.WhShiftsDao
import app.calsazo.CalsaZoRepository
import java.time.LocalDate

class FoodMenuLoader(private val bindings: FragmentRouteSelectionBinding, private val startDate: LocalDate, private val endDate: LocalDate, private val kind: Int) {

    /**
     * Suspends, so callers outside a coroutine need a bridge such as runBlocking.
     */
    suspend fun load() : Any? {
        // Kind 0 reads from WhShiftsDao. Any other value goes to CalsaZoRepository.
        return when (kind) {
            0 -> {
               (bindings.dao as WhShiftsDao).getRecordsBetween(startDate, endDate)
            }
            else -> {
                (bindings.shiftRepository as CalsaZoRepository).loadRecords(startDate, endDate)
            }
        }
    }
}
