package equipment;

import j6.o1_2;

import kj.c_2;

import l5.a0_2;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

import navigation.MovementNavigator;

import wi.z_2;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementActivity;

/**
 * The argument must be an Integer position. A null fails on unboxing, and another type throws
 * ClassCastException. Every mode casts the holder to ItemViewHolder3, and every branch returns
 * z_2.a.
 */
public final class EquipmentActionCallback implements c_2 {

    public final int mode;

    public final o1_2 holder;

    public final EquipmentFragment fragment;

    public EquipmentActionCallback(o1_2 viewHolder, EquipmentFragment equipmentFragment, int i) {
        this.mode = i;
        this.holder = viewHolder;
        this.fragment = equipmentFragment;
    }

    @Override
    public final Object h(Object obj) {
        z_2 unit;
        int position = (Integer) obj;
        EquipmentFragment equipmentFragment = this.fragment;
        o1_2 viewHolder = this.holder;
        qv.a_2 logger = qv.c_2.a;
        switch (this.mode) {
            case 0:
                logger.i("EquipmentFragment");
                ItemViewHolder3 movementHolder = (ItemViewHolder3) viewHolder;
                logger.e("on create movement clicked: pos=" + position + ", item=" + movementHolder.item);
                int i = CreateMovementActivity.REQUEST_CODE;
                a0_2 navHost = equipmentFragment.T();
                EquipmentItem movementItem = movementHolder.item;
                // Only the item's id is handed on. The position is used only for the log line.
                MovementNavigator.start(navHost, movementItem.id);
                unit = z_2.a;
                break;
            case 1:
                logger.i("EquipmentFragment");
                logger.e("on cancel check item clicked: pos=" + position + ", item=" + ((ItemViewHolder3) viewHolder).item);
                // The reset goes by position, not by the holder's item, so the position must still
                // match the row.
                equipmentFragment.getViewModel().onResetClicked(position);
                unit = z_2.a;
                break;
            default:
                logger.i("EquipmentFragment");
                ItemViewHolder3 checkHolder = (ItemViewHolder3) viewHolder;
                logger.e("on check item clicked: pos=" + position + ", item=" + checkHolder.item);
                EquipmentViewModel equipmentViewModel = equipmentFragment.getViewModel();
                EquipmentItem checkedItem = checkHolder.item;
                // Selection goes by the holder's item, and the position is logged only.
                equipmentViewModel.onItemSelected(checkedItem);
                unit = z_2.a;
                break;
        }
        return unit;
    }
}
