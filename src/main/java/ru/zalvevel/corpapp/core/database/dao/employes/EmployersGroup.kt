/*
 * Maps one employee_groups row, where parentId is non-null, so every group records a parent id.
 */
package ru.zalvevel.corpapp.core.database.dao.employes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "employee_groups")
data class EmployersGroup(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "parent_id") val parentId: String,
    val name: String
)
