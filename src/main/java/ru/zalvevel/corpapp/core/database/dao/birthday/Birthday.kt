/*
 * Describes one row of the birthdays table as a Room entity keyed by id, with several properties
 * stored under renamed columns.
 */
package ru.zalvevel.corpapp.core.database.dao.birthday

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

/**
 * Barcode, job title and both selected-group columns may be null, but birthdate must be present.
 */
@Entity(tableName = "birthdays")
data class Birthday(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "name") val employeeName: String,
    val barcode: String?,
    @ColumnInfo(name = "job_title") val jobTitle: String?,
    val birthdate: LocalDate,
    @ColumnInfo(name = "group_id") val groupId: String,
    @ColumnInfo(name = "selected_group_id") val selectedGroupId: String?,
    @ColumnInfo(name = "selected_group_name") val selectedGroupName: String?,
)
