package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding

/**
 * A row in the building list: a group header or a building.
 */
sealed class BuildingItem

/** The title of a group of buildings (remote or branch). */
class BuildingItemHeader(val title: String) : BuildingItem()

/** A building the user can pick. */
class BuildingItemContent(val building: FoodMenuInfoBuilding) : BuildingItem()
