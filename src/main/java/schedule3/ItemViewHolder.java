/*
 * Holds one award row. The binding root is the item view, and tapping it fires ItemClickAction
 * with code 18, the given DateAdapter and this holder.
 */
package schedule3;

import torsatix.AwardItemBinding;
import recycler.ViewHolderBase;

import app.greetings.ItemClickAction;

public final class ItemViewHolder extends ViewHolderBase {

    public final AwardItemBinding binding;

    public ItemViewHolder(DateAdapter adapter, AwardItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.binding.root.setOnClickListener(
                new ItemClickAction(18, adapter, this)
        );
    }

}
