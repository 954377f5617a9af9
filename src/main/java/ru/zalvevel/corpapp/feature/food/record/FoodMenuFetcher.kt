/*
 * Maps the menu stored for a date to the dish names of one meal type. It emits again each time the
 * DAO's Flowable emits, so a menu change for that date reaches observers.
 */
package ru.zalvevel.corpapp.feature.food.record

import io.reactivex.Flowable
import java.time.LocalDate
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenu
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuDao
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

class FoodMenuFetcher(
    private val foodMenuDao: FoodMenuDao
) {
    fun observeItems(date: LocalDate, type: FoodRecordType) : Flowable<List<String>> =
        foodMenuDao.loadByDate(date)
            .map { selectItemsForType(type, it) }


    /**
     * Uses only the first menu row for the date. Day and night variants share a list, so
     * NIGHT_SUPPER returns the same supper items as DAY_SUPPER.
     */
    private fun selectItemsForType(type: FoodRecordType, items: List<FoodMenu>): List<String> {
        // No menu for the date gives an empty list rather than an error.
        if (items.isEmpty()) {
            return listOf()
        }

        val item = items.first()
        return when (type) {
            FoodRecordType.DAY_LUNCH -> item.lunch
            FoodRecordType.NIGHT_LUNCH -> item.lunch
            FoodRecordType.DAY_SUPPER -> item.supper
            FoodRecordType.NIGHT_SUPPER -> item.supper
        }
    }

}
