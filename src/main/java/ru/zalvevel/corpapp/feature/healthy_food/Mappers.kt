/*
 * Converts team API responses into HealthyFoodRecord database models; the creator and updater both
 * store server records through toHealthyFoodRecord.
 */
package ru.zalvevel.corpapp.feature.healthy_food

import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodRecordResp

fun HealthyFoodMenuResp.Menu.Item.toRecordMenuItem() = HealthyFoodRecord.Menu.Item(
    composition = composition,
    name = name,
    type = type
)

/**
 * Status 1 maps to CREATED, and every other value, whether 0 or an unknown code, maps to PROCESS.
 */
fun HealthyFoodRecordResp.toHealthyFoodRecord() = HealthyFoodRecord(
    id = id,
    status = if (status == 1) HealthyFoodRecord.Status.CREATED else HealthyFoodRecord.Status.PROCESS,
    date = date,
    createdAt = createdAt,
    place = place,
    menus = items.map {
        // Nested menus is always null here, and menus are sorted by name, the same order the
        // creator uses for request items.
        HealthyFoodRecord.Menu(
            id = it.id,
            price = it.price,
            name = it.name,
            amount = it.amount,
            menus = null
        )
    }.sortedBy { it.name }
)
