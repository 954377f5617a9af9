package equipment;

import android.view.View;

/**
 * Clicks on the user's own header row. The constructor used sets the mode: (adapter, holder)
 * gives 0, the reset icon; (holder, adapter) gives 1, the row itself.
 */
public final class OfUserClickListener implements View.OnClickListener {
    public final int mode;
    public final EquipmentAdapter adapter;
    public final OfUserHeaderViewHolder item;

    public OfUserClickListener(EquipmentAdapter equipmentAdapter, OfUserHeaderViewHolder holder) {
        this.mode = 0;
        this.adapter = equipmentAdapter;
        this.item = holder;
    }

    public OfUserClickListener(OfUserHeaderViewHolder holder, EquipmentAdapter equipmentAdapter) {
        this.mode = 1;
        this.adapter = equipmentAdapter;
        this.item = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.adapter.getEmployerActions().invoke(this.item.getBindingAdapterPosition());
                break;
            default:
                // Mode 1 ignores clicks while the holder is animating.
                if (!this.item.animating) {
                    this.adapter.getHeaderActions().invoke(this.item.getBindingAdapterPosition());
                }
                break;
        }
    }
}
