/*
 * Converts a network shift record into a local database record, marking each converted record
 * CONFIRMED and turning createdAt into an Instant.
 */
package ru.zalvevel.corpapp.feature.wh_shifts

import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus
import ru.zalvevel.corpapp.core.network.api.wh_shifts.CalsaZoRecordResp

fun CalsaZoRecordResp.toCalsaZoRecord() = CalsaZoRecord(
    id = id,
    date = date,
    type = shiftType,
    status = CalsaZoRecordStatus.CONFIRMED,
    createdAt = createdAt.toInstant()
)
