/*
 * Holds the views of the meeting time-picker screen so callers reach them as plain fields instead
 * of looking each one up. The constructor only stores the views it is handed, and getRoot gives
 * back the ConstraintLayout that holds them all.
 */
package meetingbinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the meeting time-picker screen (layout meeting_fragment_time_picker), bound by
 * TimePickerFragment in its constructor's argument order; each field is named after its id.
 */
public final class MeetingFragmentTimePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnProceed;
    public final ImageView ivClose;
    public final RecyclerView rvIntervals;
    public final TextView tvSelectedTime;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    /**
     * Each field is final and set once here, so a binding always points at the views it was built
     * with.
     */
    public MeetingFragmentTimePickerBinding(ConstraintLayout rootView, MaterialButton btnProceed,
            ImageView ivClose, RecyclerView rvIntervals, TextView tvSelectedTime, TextView tvSubTitle,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnProceed = btnProceed;
        this.ivClose = ivClose;
        this.rvIntervals = rvIntervals;
        this.tvSelectedTime = tvSelectedTime;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        // ViewBinding callers use this returned root as the screen's whole view.
        return rootView;
    }
}
