package torsatix;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding shared by two row layouts of the same shape, a ConstraintLayout root and five text
 * views: the meeting record row (date and time, link, name, participants, room) and the job
 * promotion reward row (date, department, description, friend, job title), in that order.
 */
public final class RecordItemBinding {
    public final ConstraintLayout root;
    public final TextView tvDatetime;
    public final TextView tvLink;
    public final TextView tvName;
    public final TextView tvParticipants;
    public final TextView tvRoom;

    public RecordItemBinding(ConstraintLayout root, TextView tvDatetime, TextView tvLink, TextView tvName,
            TextView tvParticipants, TextView tvRoom) {
        this.root = root;
        this.tvDatetime = tvDatetime;
        this.tvLink = tvLink;
        this.tvName = tvName;
        this.tvParticipants = tvParticipants;
        this.tvRoom = tvRoom;
    }
}
