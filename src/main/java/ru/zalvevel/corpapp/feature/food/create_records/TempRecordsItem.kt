package ru.zalvevel.corpapp.feature.food.create_records

import java.time.LocalDate
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding

/**
 *
 * Holds temporary food records for the ui
 *
 */
data class TempRecordsItem(
    val date: LocalDate,
    val lunchMenu: List<FoodMenuInfoItem>,
    val supperMenu: List<FoodMenuInfoItem>,
    val existRecords: List<FoodRecord>?,
    var dayLunchOrdered: Boolean,
    var daySupperOrdered: Boolean,
    var nightLunchOrdered: Boolean,
    var nightSupperOrdered: Boolean,
    val dayLunchAvailable: Boolean,
    val daySupperAvailable: Boolean,
    val nightLunchAvailable: Boolean,
    val nightSupperAvailable: Boolean,
    var dayLunchBuilding: FoodMenuInfoBuilding?,
    var daySupperBuilding: FoodMenuInfoBuilding?,
    var nightLunchBuilding: FoodMenuInfoBuilding?,
    var nightSupperBuilding: FoodMenuInfoBuilding?
)
