/*
 * An immutable pair of one equipment item and a raw list of entries grouped under it; both
 * references are stored exactly as given.
 */
package equipment;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

import java.util.List;

public final class ItemGroup {
    public final EquipmentItem item;
    public final List entries;

    public ItemGroup(EquipmentItem equipmentItem, List entries) {
        this.item = equipmentItem;
        this.entries = entries;
    }

}
