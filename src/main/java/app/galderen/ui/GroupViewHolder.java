/*
 * Holds one award-item row for the adapter, keeping a reference back to that adapter and the
 * binding produced from the row's view.
 */
package app.galderen.ui;

import android.view.View;

import torsatix.AwardItemBinding;
import recycler.ViewHolderBase;

public final class GroupViewHolder extends ViewHolderBase {

    public final GaldeRenAdapter adapter;

    public final AwardItemBinding binding;

    public GroupViewHolder(GaldeRenAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = AwardItemBinding.bind(view);
    }
}
