package app.food.records;

/**
 * A row of the building selection list: a group header or a building.
 */
public abstract sealed class BuildingItem permits BuildingItemHeader, BuildingItemContent {
}
