package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

/**
 * One day of the canteen menu: the dishes offered for lunch and for supper.
 */
@Entity(tableName = "food_menu")
data class FoodMenu(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val date: LocalDate,
    val lunch: List<String>,
    val supper: List<String>
)
