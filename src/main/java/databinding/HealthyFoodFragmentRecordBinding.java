/*
 * Holds typed references to the healthy food record screen's views, set once in the constructor
 * and only read afterwards; it inflates and changes nothing.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the healthy food record screen (layout healthy_food_fragment_record), bound by
 * HealthyFoodRecordFragment in its constructor's argument order; each field is named after its id.
 */
public final class HealthyFoodFragmentRecordBinding {
    public final MaterialButton btnCancel;
    public final MaterialButton btnEstimate;
    /**
     * A ConstraintLayout Group: visibility set on it is applied to every view it references in the
     * layout, so callers can show or hide those views together through this one field.
     */
    public final Group groupEstimate;
    public final ImageView ivClose;
    public final RatingBar rbEstimate;
    /**
     * The binding sets no adapter or layout manager; the caller must supply both before the list
     * shows rows.
     */
    public final RecyclerView rvItems;
    public final Space spaceBottom;
    public final Space spaceNavigationBar;
    public final TextView tvCreatedAt;
    public final TextView tvDate;
    public final TextView tvEstimate;
    public final TextView tvPlace;
    public final TextView tvStatus;
    public final TextView tvTotal;

    /**
     * Ten of the fourteen parameters share a type with a neighbour (two buttons, two spaces, six
     * texts). Swapped same-typed arguments therefore compile and bind the wrong views, and nulls
     * are stored as given.
     */
    public HealthyFoodFragmentRecordBinding(MaterialButton btnCancel, MaterialButton btnEstimate,
            Group groupEstimate, ImageView ivClose, RatingBar rbEstimate, RecyclerView rvItems,
            Space spaceBottom, Space spaceNavigationBar, TextView tvCreatedAt, TextView tvDate,
            TextView tvEstimate, TextView tvPlace, TextView tvStatus, TextView tvTotal) {
        this.btnCancel = btnCancel;
        this.btnEstimate = btnEstimate;
        this.groupEstimate = groupEstimate;
        this.ivClose = ivClose;
        this.rbEstimate = rbEstimate;
        this.rvItems = rvItems;
        this.spaceBottom = spaceBottom;
        this.spaceNavigationBar = spaceNavigationBar;
        this.tvCreatedAt = tvCreatedAt;
        this.tvDate = tvDate;
        this.tvEstimate = tvEstimate;
        this.tvPlace = tvPlace;
        this.tvStatus = tvStatus;
        this.tvTotal = tvTotal;
    }
}
