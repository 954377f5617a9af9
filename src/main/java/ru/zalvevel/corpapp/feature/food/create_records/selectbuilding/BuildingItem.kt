package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

/**
 * A row in the building list: a group header or a building.
 */
sealed class BuildingItem
