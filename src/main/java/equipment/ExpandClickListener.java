/*
 * Routes a click on an ItemViewHolder2 row to one of the adapter's two callbacks and passes the
 * holder's binding adapter position. The order of the constructor arguments sets the mode. The
 * adapter-first constructor gives mode 0, which calls employerActions, and the holder-first
 * constructor gives mode 1, which calls headerActions.
 */
package equipment;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {

    public final int mode;

    public final EquipmentAdapter adapter;

    public final ItemViewHolder2 item;

    public ExpandClickListener(ItemViewHolder2 itemViewHolder2, EquipmentAdapter equipmentAdapter) {
        this.mode = 1;
        this.item = itemViewHolder2;
        this.adapter = equipmentAdapter;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        EquipmentAdapter equipmentAdapter = this.adapter;
        ItemViewHolder2 itemViewHolder2 = this.item;
        switch (i) {
            case 0:
                // The position is read when the click happens, so it reflects moves since the row
                // was bound. It is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                equipmentAdapter.getEmployerActions().invoke(Integer.valueOf(itemViewHolder2.getBindingAdapterPosition()));
                break;
            default:
                // In mode 1, a click on a holder that is animating does nothing. Only a settled
                // one is reported to headerActions.
                if (!itemViewHolder2.animating) {
                    equipmentAdapter.getHeaderActions().invoke(Integer.valueOf(itemViewHolder2.getBindingAdapterPosition()));
                    break;
                } else {
                    return;
                }
        }
    }

    public ExpandClickListener(EquipmentAdapter equipmentAdapter, ItemViewHolder2 itemViewHolder2) {
        this.mode = 0;
        this.adapter = equipmentAdapter;
        this.item = itemViewHolder2;
    }
}
