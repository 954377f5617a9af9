/*
 * Row holder for the visitor list. It keeps the row binding and the record last bound by
 * JalraVioVisitorAdapter, and it sets one click listener on the row root at construction.
 */
package app.applications;

import app.birthdays.QuizButtonClickListener;
import app.model.PassRecord;

import torsatix.AwardItemBinding;

import recycler.ViewHolderBase;

public final class VisitorViewHolder extends ViewHolderBase {

    public final AwardItemBinding binding;

    /**
     * Null until the first bind, and overwritten on each rebind.
     */
    public PassRecord visitor;

    public VisitorViewHolder(JalraVioVisitorAdapter jalraVioVisitorAdapter, AwardItemBinding awardItemBinding) {
        super(awardItemBinding.root);
        this.binding = awardItemBinding;
        awardItemBinding.root.setOnClickListener(new QuizButtonClickListener(2, jalraVioVisitorAdapter, this));
    }
}
