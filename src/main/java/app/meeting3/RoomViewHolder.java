/*
 * Holds the RoomBinding for a room row, together with the RoomItem last bound to it, and sends
 * taps on the root view to an ItemClickAction built with kind 15.
 */
package app.meeting3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.employees.MultiTypeAdapter;
import app.greetings.ItemClickAction;
import recycler.RoomBinding;
import recycler.ViewHolderBase;

public final class RoomViewHolder extends ViewHolderBase {

    public final RoomBinding binding;

    /**
     * Stays null until a row is bound; RoomSwipeCallback throws if it reads this field while it is
     * still null.
     */
    public RoomItem boundItem;

    public RoomViewHolder(MultiTypeAdapter adapter, RoomBinding binding) {
        super((ConstraintLayout) binding.root);
        View root = (ConstraintLayout) binding.root;
        this.binding = binding;
        root.setOnClickListener(new ItemClickAction(15, adapter, this));
    }
}
