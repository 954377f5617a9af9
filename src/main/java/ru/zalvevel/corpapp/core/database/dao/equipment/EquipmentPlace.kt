/*
 * Room entity that maps each place id to its name.
 */
package ru.zalvevel.corpapp.core.database.dao.equipment

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EquipmentPlace(
    @PrimaryKey
    val id: String,
    val name: String
)
