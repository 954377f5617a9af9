package diffcallbacks;

import androidx.recyclerview.widget.DiffUtil;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

/**
 * The diff callback that app.movement.ui.EquipmentAdapter builds as kind 3: equipment rows are the
 * same item when their ids match, and unchanged when they are fully equal. Kind 8 is
 * app.profile2.PhoneAdapter's: (phone, only-phone flag) pairs are the same item when the phone
 * matches, and unchanged when both values match.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (kind == 8) {
            return oldItem.equals(newItem);
        }
        return ((EquipmentItem) oldItem).equals((EquipmentItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind == 8) {
            return java.util.Objects.equals(((kotlin.Pair) oldItem).getFirst(), ((kotlin.Pair) newItem).getFirst());
        }
        return ((EquipmentItem) oldItem).getId().equals(((EquipmentItem) newItem).getId());
    }
}
