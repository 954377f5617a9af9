/*
 * Row holder for the meeting records list that keeps the bound item views and makes the whole row
 * clickable.
 */
package app.meeting.records;

import app.greetings.ItemClickAction;
import recycler.ViewHolderBase;
import torsatix.RecordItemBinding;

public final class RecordViewHolder extends ViewHolderBase {
    public final RecordItemBinding binding;

    public RecordViewHolder(final RecordsAdapter recordsAdapter, RecordItemBinding recordItemBinding) {
        super(recordItemBinding.root);
        this.binding = recordItemBinding;
        // The click action is given both the adapter and this holder, besides the numeric code
        // passed as it stands.
        recordItemBinding.root.setOnClickListener(new ItemClickAction(9, recordsAdapter, this));
    }
}
