/*
 * Converts a server record response into the database record, taking shiftType as type and
 * converting createdAt to an Instant.
 */
package ru.zalvevel.corpapp.feature.addition_shifts

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelRecordResp

fun BrileVelRecordResp.toBrileVelRecord() = BrileVelRecord(
    id = id,
    date = date,
    type = shiftType,
    status = status,
    createdAt = createdAt.toInstant()
)
