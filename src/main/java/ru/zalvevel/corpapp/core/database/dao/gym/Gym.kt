package ru.zalvevel.corpapp.core.database.dao.gym

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gyms")
data class Gym(
    @PrimaryKey val id: Long,
    val name: String,
    val description: String,
    @ColumnInfo(name = "time_from") val timeFrom: String,
    @ColumnInfo(name = "time_to") val timeTo: String
)
