/*
 * Row holder for one group member. The row's root is the binding's ConstraintLayout, and clicks on
 * it go to a QuizButtonClickListener built with the adapter and this holder.
 */
package app.meeting.group;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c1_2;

import app.meeting.MeetingGroupMember;

import recycler.ViewHolderBase;

import app.birthdays.QuizButtonClickListener;

import app.employees.MultiTypeAdapter;

public final class MemberViewHolder extends ViewHolderBase {
    public final c1_2 binding;
    public MeetingGroupMember member;

    public MemberViewHolder(MultiTypeAdapter adapter, c1_2 binding) {
        super((ConstraintLayout) binding.a);
        this.binding = binding;
        ((ConstraintLayout) binding.a).setOnClickListener(new QuizButtonClickListener(24, adapter, this));
    }
}
