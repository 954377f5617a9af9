/*
 * Holds one equipment item for the list along with its selection and info-icon flags, and compares
 * instances by value over all three fields.
 */
package equipment;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one equipment item for the list. isSelected marks it as picked for a movement, and
 * hideInfo hides the info icon of the row.
 */
public final class EquipmentUiItem extends UiItem {
    public final EquipmentItem item;
    public boolean isSelected;
    public final boolean hideInfo;

    public EquipmentUiItem(EquipmentItem item, boolean isSelected, boolean hideInfo) {
        // A null item throws here, so item is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.isSelected = isSelected;
        this.hideInfo = hideInfo;
    }

    /**
     * Defaults to unselected, with the info icon shown.
     */
    public EquipmentUiItem(EquipmentItem item) {
        this(item, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquipmentUiItem)) {
            return false;
        }
        EquipmentUiItem other = (EquipmentUiItem) obj;
        return Intrinsics.areEqual(this.item, other.item) && this.isSelected == other.isSelected && this.hideInfo == other.hideInfo;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. For example, item hash 5,
        // selected, info shown gives (5*31+1231)*31+1237 = 44203. Because isSelected is mutable,
        // toggling it changes the hash.
        return (((this.item.hashCode() * 31) + (this.isSelected ? 1231 : 1237)) * 31) + (this.hideInfo ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "EquipmentUiItem(item=" + this.item + ", isSelected=" + this.isSelected + ", hideInfo=" + this.hideInfo + ")";
    }
}
