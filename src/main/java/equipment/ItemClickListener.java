/*
 * Click listener for adapter rows whose behaviour depends on which constructor is used. The
 * (adapter, holder) constructor sets mode 0 and forwards each click's adapter position to the
 * adapter's employer actions. The (holder, adapter) constructor sets mode 1 and forwards it to the
 * header actions.
 */
package equipment;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final EquipmentAdapter adapter;
    public final ItemViewHolder item;

    public ItemClickListener(EquipmentAdapter equipmentAdapter, ItemViewHolder itemViewHolder) {
        this.mode = 0;
        this.adapter = equipmentAdapter;
        this.item = itemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The position is read at click time rather than at bind time, so it reflects
                // where the holder currently sits.
                this.adapter.getEmployerActions().invoke(this.item.getBindingAdapterPosition());
                break;
            default:
                ItemViewHolder itemViewHolder = this.item;
                // Mode 1 ignores clicks while the holder is animating.
                if (!itemViewHolder.animating) {
                    this.adapter.getHeaderActions().invoke(itemViewHolder.getBindingAdapterPosition());
                    break;
                }
                break;
        }
    }

    public ItemClickListener(ItemViewHolder itemViewHolder, EquipmentAdapter equipmentAdapter) {
        this.mode = 1;
        this.item = itemViewHolder;
        this.adapter = equipmentAdapter;
    }
}
