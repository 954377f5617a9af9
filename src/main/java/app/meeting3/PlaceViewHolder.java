/*
 * Holds the AwardItemBinding for a place row and sends taps on its root view to an ItemClickAction
 * built with kind 14, the adapter and this holder.
 */
package app.meeting3;

import android.view.View;

import app.employees.MultiTypeAdapter;
import app.greetings.ItemClickAction;
import torsatix.AwardItemBinding;
import recycler.ViewHolderBase;

public final class PlaceViewHolder extends ViewHolderBase {

    public final AwardItemBinding binding;

    public PlaceViewHolder(MultiTypeAdapter adapter, AwardItemBinding binding) {
        super(binding.root);
        View root = binding.root;
        this.binding = binding;
        root.setOnClickListener(new ItemClickAction(14, adapter, this));
    }
}
