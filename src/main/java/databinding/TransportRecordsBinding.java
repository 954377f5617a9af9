/*
 * Holds typed references to the transport create-records screen's views, set once in the
 * constructor and only read afterwards; nothing here inflates, checks or changes a view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * Views of the transport create-records screen (layout transport_fragment_create_records), bound
 * by CreateRecordsFragment in its constructor's argument order; each field is named after its id.
 */
public final class TransportRecordsBinding {
    public final MaterialButton btnCreate;
    public final MaterialButton btnRetry;
    public final MaterialCardView cardStop;
    public final LinearLayout containerError;
    /**
     * A ConstraintLayout Group: visibility set on it applies to every view it references.
     */
    public final Group groupShiftLabel;
    public final ImageView ivClose;
    public final ProgressBar loadProgress;
    /**
     * No adapter or layout manager is set here; the caller supplies both.
     */
    public final RecyclerView rvCalendar;
    /**
     * Typed as NestedScrollView so callers can scroll it without a cast.
     */
    public final NestedScrollView scrollContainer;
    /**
     * A MaterialSwitch, so callers can read and set its checked state and listener directly.
     */
    public final MaterialSwitch swConductor;
    public final TextView tvCalendarTitle;
    public final TextView tvDayVisitTime;
    public final TextView tvError;
    public final TextView tvPeriodVisitTime;
    public final TextView tvRoute;
    public final TextView tvSatSunVisitTime;
    public final TextView tvStop;
    public final TextView tvStopNotSelected;
    public final TextView tvTitle;
    public final TextView tvVisitTime;

    /**
     * The list opens with two MaterialButtons and ends with ten TextViews, so arguments of the
     * same type passed in swapped order still compile and bind each field to the other's view. A
     * null argument is stored as is.
     */
    public TransportRecordsBinding(MaterialButton btnCreate, MaterialButton btnRetry,
            MaterialCardView cardStop, LinearLayout containerError, Group groupShiftLabel,
            ImageView ivClose, ProgressBar loadProgress, RecyclerView rvCalendar,
            NestedScrollView scrollContainer, MaterialSwitch swConductor, TextView tvCalendarTitle,
            TextView tvDayVisitTime, TextView tvError, TextView tvPeriodVisitTime, TextView tvRoute,
            TextView tvSatSunVisitTime, TextView tvStop, TextView tvStopNotSelected,
            TextView tvTitle, TextView tvVisitTime) {
        // The assignments are independent, so their order has no effect.
        this.btnCreate = btnCreate;
        this.btnRetry = btnRetry;
        this.cardStop = cardStop;
        this.containerError = containerError;
        this.groupShiftLabel = groupShiftLabel;
        this.ivClose = ivClose;
        this.loadProgress = loadProgress;
        this.rvCalendar = rvCalendar;
        this.scrollContainer = scrollContainer;
        this.swConductor = swConductor;
        this.tvCalendarTitle = tvCalendarTitle;
        this.tvDayVisitTime = tvDayVisitTime;
        this.tvError = tvError;
        this.tvPeriodVisitTime = tvPeriodVisitTime;
        this.tvRoute = tvRoute;
        this.tvSatSunVisitTime = tvSatSunVisitTime;
        this.tvStop = tvStop;
        this.tvStopNotSelected = tvStopNotSelected;
        this.tvTitle = tvTitle;
        this.tvVisitTime = tvVisitTime;
    }
}
