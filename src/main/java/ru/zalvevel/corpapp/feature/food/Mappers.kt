/*
 * Converts a server food record into the local FoodRecord.
 */
package ru.zalvevel.corpapp.feature.food

import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus
import ru.zalvevel.corpapp.core.network.api.wh_food.FoodRecordResp

internal fun FoodRecordResp.toFoodRecord(): FoodRecord {
    // The property is copied first because the local val named status shadows it.
    val remoteStatus = status
    // The when has no else branch, so it must cover every Status value. QUEUE and PROCESSING both
    // become PROCESSING.
    val status: FoodRecordStatus = when (remoteStatus) {
        FoodRecordResp.Status.QUEUE,
        FoodRecordResp.Status.PROCESSING -> FoodRecordStatus.PROCESSING

        FoodRecordResp.Status.CREATED -> FoodRecordStatus.CREATED
        FoodRecordResp.Status.CONFIRMED -> FoodRecordStatus.CONFIRMED
        FoodRecordResp.Status.REJECTED -> FoodRecordStatus.REJECTED
    }

    return FoodRecord(
        id = id,
        status = status,
        type = type,
        date = date,
        buildingId = building.uuid!!,
        buildingName = building.name
    )
}
