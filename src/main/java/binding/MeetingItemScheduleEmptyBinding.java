package binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of meeting_item_schedule_empty that the schedule's free-slot row binds: its root and
 * the time label.
 */
public final class MeetingItemScheduleEmptyBinding {
    public final ConstraintLayout root;
    public final TextView tvTime;

    public MeetingItemScheduleEmptyBinding(ConstraintLayout root, TextView tvTime) {
        this.root = root;
        this.tvTime = tvTime;
    }
}
