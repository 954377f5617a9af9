/*
 * Bundles two callback roles in one class, and the constructor picks the role. The
 * holder-and-fragment form handles taps on an equipment row through invoke, and the view-model
 * form reacts to a finished Rx call through run. In both methods the mode field picks the branch.
 * Each instance must be called only through the method that matches its constructor, because the
 * other constructor leaves the fields that method reads null. Row taps either open the movement
 * screen for the row item's id, reset the pending quantity at the tapped position, or show the
 * pending quantity for the row item.
 */
package equipment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.b4_2;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

import navigation.MovementNavigator;

import kotlin.Unit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.corpapp.feature.equipment.create_movement.CreateMovementActivity;

/**
 * The argument must be an Integer position. A null fails on unboxing, and another type throws
 * ClassCastException. Every mode casts the holder to ItemViewHolder3, and every branch returns
 * Unit.INSTANCE. Built with the view model instead, it is that view model's Rx Action: modes 1, 3 and 4
 * end loading, 2 and 6 tell that the count was saved or reset, 5 reloads after the employers
 * update.
 */
public final class EquipmentActionCallback implements Function1, Action {

    /**
     * Invoke tests only 0 and 1 and treats every other value as a check tap. Run tests only 2, 5
     * and 6 and sends everything else to its default branch.
     */
    public final int mode;

    /**
     * Set only by the first constructor and null in the view-model form.
     */
    public final RecyclerView.ViewHolder holder;

    public final EquipmentFragment fragment;

    /**
     * Null in the holder-and-fragment form, so calling run on such an instance throws
     * NullPointerException at the first use of the view model.
     */
    public final EquipmentViewModel viewModel;

    public EquipmentActionCallback(RecyclerView.ViewHolder viewHolder, EquipmentFragment equipmentFragment, int i) {
        this.mode = i;
        this.holder = viewHolder;
        this.fragment = equipmentFragment;
        this.viewModel = null;
    }

    public EquipmentActionCallback(EquipmentViewModel viewModel, int i) {
        this.mode = i;
        this.holder = null;
        this.fragment = null;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        EquipmentViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 2:
                viewModel.getToastEvent().setValue(b4_2.C().a(R.string.saved));
                break;
            case 5:
                viewModel.loadEquipment();
                break;
            case 6:
                viewModel.getToastEvent().setValue(b4_2.C().a(R.string.confirmed));
                break;
            default:
                // Any mode other than 2, 5 or 6 lands here, so an unlisted value such as 0 ends
                // loading instead of failing.
                viewModel.loadingState.j(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        int position = (Integer) obj;
        EquipmentFragment equipmentFragment = this.fragment;
        RecyclerView.ViewHolder viewHolder = this.holder;
        qv.a_2 logger = qv.c_2.a;
        switch (this.mode) {
            case 0:
                logger.i("EquipmentFragment");
                ItemViewHolder3 movementHolder = (ItemViewHolder3) viewHolder;
                logger.e("on create movement clicked: pos=" + position + ", item=" + movementHolder.item);
                int i = CreateMovementActivity.REQUEST_CODE;
                Context navHost = equipmentFragment.T();
                EquipmentItem movementItem = movementHolder.item;
                // Only the item's id is passed on; in this branch the position is used just for
                // the log line.
                MovementNavigator.start(navHost, movementItem.getId());
                unit = Unit.INSTANCE;
                break;
            case 1:
                logger.i("EquipmentFragment");
                logger.e("on cancel check item clicked: pos=" + position + ", item=" + ((ItemViewHolder3) viewHolder).item);
                // Unlike the other two branches, this one gives the view model the raw position
                // rather than the holder's item.
                equipmentFragment.getViewModel().resetPendingQty(position);
                unit = Unit.INSTANCE;
                break;
            // Mode 0 and mode 1 are the only values tested, so a mode of 2 or any other number is
            // handled as a check tap.
            default:
                logger.i("EquipmentFragment");
                ItemViewHolder3 checkHolder = (ItemViewHolder3) viewHolder;
                logger.e("on check item clicked: pos=" + position + ", item=" + checkHolder.item);
                EquipmentViewModel equipmentViewModel = equipmentFragment.getViewModel();
                EquipmentItem checkedItem = checkHolder.item;
                equipmentViewModel.showPendingQty(checkedItem);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
