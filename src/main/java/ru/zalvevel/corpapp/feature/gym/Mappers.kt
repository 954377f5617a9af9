/*
 * Copies a gym records response item into a database GymRecord, field by field, in order.
 */
package ru.zalvevel.corpapp.feature.gym

import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord
import ru.zalvevel.corpapp.core.network.api.gym.GymRecordsResp

fun GymRecordsResp.Item.toGymRecord(): GymRecord =
    GymRecord(
        id,
        gymId,
        date,
        isNotification,
        intervals
    )
