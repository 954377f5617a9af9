package ru.zalvevel.corpapp.core.database.dao.equipment

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * A place the user recently moved equipment to; newest first in EquipmentDao.getAllPlaces.
 */
@Entity(tableName = "equipment_recent_places")
data class EquipmentRecentPlace(
    @PrimaryKey val id: String,
    val name: String,
    @ColumnInfo(name = "created_at") val createdAt: Instant
)
