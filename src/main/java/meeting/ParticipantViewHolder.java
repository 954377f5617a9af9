/*
 * Row holder for one MeetingParticipant in MeetingAdapter. binding.a is the row view, and its
 * click listener receives the adapter and this holder. Nothing here sets item.
 */
package meeting;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c1_2;

import app.birthdays.QuizButtonClickListener;

import androidx.recyclerview.widget.RecyclerView;

import app.meeting.MeetingParticipant;

public final class ParticipantViewHolder extends RecyclerView.ViewHolder {

    public final MeetingAdapter adapter;

    public MeetingParticipant item;

    public final c1_2 binding;

    /**
     * binding.a must be a ConstraintLayout, or both casts fail.
     */
    public ParticipantViewHolder(MeetingAdapter meetingAdapter, c1_2 binding) {
        super((ConstraintLayout) binding.a);
        this.adapter = meetingAdapter;
        this.binding = binding;
        ((ConstraintLayout) binding.a).setOnClickListener(new QuizButtonClickListener(22, meetingAdapter, this));
    }
}
