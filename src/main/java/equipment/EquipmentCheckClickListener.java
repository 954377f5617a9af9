/*
 * Moves one equipment item and a fixed quantity through the fragment view model's pending-quantity
 * state when a button is tapped. The item and quantity are captured when the listener is built,
 * and each click sends that same pair. Mode 0 hands null to errorMessage and offers the pair as
 * the pending quantity. Mode 1 clears the pending quantity and confirms the pair. Any other mode
 * clears the pending quantity and hands the pair to errorMessage.
 */
package equipment;

import android.view.View;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;

import kotlin.Pair;

public final class EquipmentCheckClickListener implements View.OnClickListener {

    public final int mode;

    public final EquipmentFragment fragment;

    /**
     * Captured at construction, so a value the user changes afterwards does not reach this
     * listener.
     */
    public final double quantity;

    public final EquipmentItem item;

    public EquipmentCheckClickListener(EquipmentFragment fragment, EquipmentItem item, double d, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.item = item;
        this.quantity = d;
    }

    @Override
    public final void onClick(View v) {
        EquipmentViewModel viewModel;
        int i = this.mode;
        double d = this.quantity;
        EquipmentItem equipmentItem = this.item;
        EquipmentFragment equipmentFragment = this.fragment;
        switch (i) {
            case 0:
                UiHelpers.logClick(v, "EquipmentFragment");
                viewModel = equipmentFragment.getViewModel();
                viewModel.errorMessage.j(null);
                // Each click wraps the item and the boxed quantity in a new Pair.
                viewModel.getPendingQuantity().setValue(new kotlin.Pair(equipmentItem, d));
                break;
            case 1:
                UiHelpers.logClick(v, "EquipmentFragment");
                viewModel = equipmentFragment.getViewModel();
                // pendingQuantity gets null before confirmQty runs with the same pair.
                viewModel.getPendingQuantity().setValue(null);
                viewModel.confirmQty(equipmentItem, d);
                break;
            default:
                UiHelpers.logClick(v, "EquipmentFragment");
                viewModel = equipmentFragment.getViewModel();
                viewModel.getPendingQuantity().setValue(null);
                // Here errorMessage receives the same item-and-quantity pair rather than text.
                viewModel.errorMessage.j(new Pair(equipmentItem, d));
                break;
        }
    }
}
