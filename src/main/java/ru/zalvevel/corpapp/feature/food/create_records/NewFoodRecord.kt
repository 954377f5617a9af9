package ru.zalvevel.corpapp.feature.food.create_records

import java.time.LocalDate
import ru.zalvevel.corpapp.core.model.food.FoodRecordType

/**
 * Модель новой записи на питание.
 */
data class NewFoodRecord(
    val date: LocalDate,
    val type: FoodRecordType,
    val buildingId: String,
)
