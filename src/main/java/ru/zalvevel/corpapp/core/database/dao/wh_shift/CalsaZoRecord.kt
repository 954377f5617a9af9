/*
 * Room entity for the wh_shifts_records table, one row per id holding a date, a CalsaZoType, a
 * CalsaZoRecordStatus and a creation instant.
 */
package ru.zalvevel.corpapp.core.database.dao.wh_shift

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.LocalDate
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType

@Entity(tableName = "wh_shifts_records")
data class CalsaZoRecord(
    @PrimaryKey
    val id: Long,
    val date: LocalDate,
    val type: CalsaZoType,
    val status: CalsaZoRecordStatus,
    @ColumnInfo(name = "created_at")
    val createdAt: Instant
)
