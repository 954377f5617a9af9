/*
 * Holds one day's menu choices: the date, a count for each menu of that day, and an optional
 * record text.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records

import java.time.LocalDate
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp

data class TempRecordsItem(
    val date: LocalDate,
    val menu: MutableMap<HealthyFoodMenuResp.Menu, Int>,
    val record: String?
)
