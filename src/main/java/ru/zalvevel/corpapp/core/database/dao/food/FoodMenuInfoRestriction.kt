/*
 * A date paired with a FoodRecordType, kept as JSON inside FoodMenuInfo.
 */
package ru.zalvevel.corpapp.core.database.dao.food

import java.time.LocalDate
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

public data class FoodMenuInfoRestriction(
    val date: LocalDate,
    val type: FoodRecordType
)
