package ru.zalvevel.corpapp.core.database.dao.food

import java.time.LocalDateTime
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

/**
 * Stored inside the availability JSON column: the meal type and the time ordering it closes.
 */
data class FoodMenuInfoAvailability(
    val type: FoodRecordType,
    val tillFullTime: LocalDateTime
) {
    val time: LocalDateTime
        get() = tillFullTime
}
