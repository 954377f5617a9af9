/*
 * A list item that carries one FoodMenuInfoBuilding, the content counterpart of BuildingItemHeader
 * under BuildingItem. Two items are equal when their buildings are equal by Objects.equals, and
 * the hash is the building's own hash, so equal items hash alike.
 */
package app.food.records;

import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding;

import java.util.Objects;

public final class BuildingItemContent extends BuildingItem {
    public final FoodMenuInfoBuilding building;

    public BuildingItemContent(FoodMenuInfoBuilding building) {
        this.building = building;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildingItemContent)) {
            return false;
        }
        BuildingItemContent other = (BuildingItemContent) o;
        if (!Objects.equals(building, other.building)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return building.hashCode();
    }

    @Override
    public final String toString() {
        return "BuildingItemContent(building=" + building + ")";
    }
}
