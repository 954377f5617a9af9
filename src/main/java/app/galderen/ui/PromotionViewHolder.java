/*
 * Holds one promotion row built from the award item layout, keeping the owning adapter and the
 * binding produced from the row's view.
 */
package app.galderen.ui;

import android.view.View;

import torsatix.AwardItemBinding;
import recycler.ViewHolderBase;

public final class PromotionViewHolder extends ViewHolderBase {

    public final GaldeRenAdapter adapter;

    public final AwardItemBinding binding;

    public PromotionViewHolder(GaldeRenAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = AwardItemBinding.bind(view);
    }
}
