package ru.zalvevel.corpapp.core.database.dao.food

import androidx.room.Entity
import androidx.room.PrimaryKey
import food.OrderBorders

/**
 * The buildings, ordering deadlines and restricted days that come with the menu; one row is kept.
 */
@Entity(tableName = "food_menu_info")
data class FoodMenuInfo(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val buildings: List<FoodMenuInfoBuilding>,
    val availability: List<FoodMenuInfoAvailability>,
    val restrictions: List<FoodMenuInfoRestriction>,
    val borders: OrderBorders? = null
)
