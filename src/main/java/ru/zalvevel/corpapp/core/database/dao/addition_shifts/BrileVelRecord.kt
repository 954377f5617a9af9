/*
 * Room entity for one row of addition_shifts_records: the caller-supplied id is the primary key,
 * date and createdAt are stored as text through converters, and the two enums as their constant
 * names.
 */
package ru.zalvevel.corpapp.core.database.dao.addition_shifts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.LocalDate
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus

@Entity(tableName = "addition_shifts_records")
data class BrileVelRecord(
    @PrimaryKey
    val id: Long,
    val date: LocalDate,
    val type: AdditionShiftType,
    val status: BrileVelRecordStatus,
    @ColumnInfo(name = "created_at")
    val createdAt: Instant
)
