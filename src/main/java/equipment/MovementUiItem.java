/*
 * Wraps an EquipmentMovement as a UiItem, and delegates equality, hash and string form to the
 * wrapped movement.
 */
package equipment;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;

import kotlin.jvm.internal.Intrinsics;

public final class MovementUiItem extends UiItem {
    public final EquipmentMovement movement;

    public MovementUiItem(EquipmentMovement movement) {
        // The constructor rejects null, so hashCode never sees a null movement.
        Intrinsics.checkNotNullParameter(movement, "movement");
        this.movement = movement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovementUiItem)) {
            return false;
        }
        MovementUiItem otherMovementUiItem = (MovementUiItem) obj;
        // Two wrappers are equal exactly when their movements are equal, and hashCode uses the
        // same movement, so equal items hash alike. The class is final, which keeps the instanceof
        // check symmetric.
        return Intrinsics.areEqual(this.movement, otherMovementUiItem.movement);
    }

    @Override
    public final int hashCode() {
        return this.movement.hashCode();
    }

    @Override
    public final String toString() {
        return "MovementUiItem(movement=" + this.movement + ")";
    }
}
