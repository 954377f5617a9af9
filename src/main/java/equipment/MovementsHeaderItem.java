/*
 * Immutable value for one header row in the movements list, holding a movement type, an item count
 * and an expanded flag. equals, hashCode and toString are all built from those three fields, so
 * two headers with equal fields compare equal.
 */
package equipment;

import app.continuation.j1_2;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;

public final class MovementsHeaderItem extends UiItem {
    public final EquipmentMovement.Type movementType;
    public final int itemsCount;
    public final boolean expanded;

    public MovementsHeaderItem(EquipmentMovement.Type movementType, int itemsCount, boolean expanded) {
        this.movementType = movementType;
        this.itemsCount = itemsCount;
        this.expanded = expanded;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovementsHeaderItem)) {
            return false;
        }
        MovementsHeaderItem that = (MovementsHeaderItem) other;
        // The type is compared by reference, not with equals().
        if (this.movementType != that.movementType) {
            return false;
        }
        if (this.itemsCount != that.itemsCount) {
            return false;
        }
        if (this.expanded != that.expanded) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31-multiplier hash; 1231 and 1237 are the values Boolean.hashCode gives for true and
        // false. For type hash h, count 3 and expanded true, the result is (h*31+3)*31+1231. A
        // null type throws here.
        return (((this.movementType.hashCode() * 31) + this.itemsCount) * 31) + (this.expanded ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MovementsHeaderUiItem(movementType=");
        sb.append(this.movementType);
        sb.append(", itemsCount=");
        sb.append(this.itemsCount);
        sb.append(", expanded=");
        return j1_2.l(sb, this.expanded, ")");
    }
}
