/*
 * Holds a vaccine row's AwardItemBinding and passes its root view to the base holder.
 */
package app.profile2;

import torsatix.AwardItemBinding;

import recycler.ViewHolderBase;

public final class VaccineViewHolder extends ViewHolderBase {
    public final AwardItemBinding binding;

    public VaccineViewHolder(AwardItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
