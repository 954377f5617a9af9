package equipment;

import android.view.View;

/**
 * The constructor's argument order selects the mode. (holder, adapter) gives mode 1 and (adapter,
 * holder) gives mode 0.
 */
public final class ExpandClickListener implements View.OnClickListener {

    public final int mode;

    public final EquipmentAdapter2 adapter;

    public final ItemViewHolder2 item;

    public ExpandClickListener(ItemViewHolder2 itemViewHolder2, EquipmentAdapter2 equipmentAdapter2) {
        this.mode = 1;
        this.item = itemViewHolder2;
        this.adapter = equipmentAdapter2;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        EquipmentAdapter2 equipmentAdapter2 = this.adapter;
        ItemViewHolder2 itemViewHolder2 = this.item;
        switch (i) {
            case 0:
                // The holder's c() value is boxed and sent to employerActions without any check.
                equipmentAdapter2.employerActions.h(Integer.valueOf(itemViewHolder2.c()));
                break;
            default:
                // In mode 1, a click on an already expanded holder does nothing. Only a collapsed
                // one is reported to headerActions.
                if (!itemViewHolder2.expanded) {
                    equipmentAdapter2.headerActions.h(Integer.valueOf(itemViewHolder2.c()));
                    break;
                } else {
                    return;
                }
        }
    }

    public ExpandClickListener(EquipmentAdapter2 equipmentAdapter2, ItemViewHolder2 itemViewHolder2) {
        this.mode = 0;
        this.adapter = equipmentAdapter2;
        this.item = itemViewHolder2;
    }
}
