package schedule3;

import binding.MeetingItemScheduleEmptyBinding;
import recycler.ViewHolderBase;

/**
 * Holds a free-slot row; the binding root, a ConstraintLayout, is the item view.
 */
public final class ConstraintViewHolder extends ViewHolderBase {

    public final MeetingItemScheduleEmptyBinding binding;

    public ConstraintViewHolder(MeetingItemScheduleEmptyBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
