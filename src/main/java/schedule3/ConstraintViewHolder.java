package schedule3;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ConverterRef;
import recycler.ViewHolderBase;

/**
 * The binding root must be a ConstraintLayout; any other type fails the cast.
 */
public final class ConstraintViewHolder extends ViewHolderBase {

    public final ConverterRef binding;

    public ConstraintViewHolder(ConverterRef binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
