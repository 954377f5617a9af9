/*
 * Keeps typed references to the employee rating screen's views after inflation, set once in the
 * constructor and only read afterwards. Two fields are typed as the app's own classes from its
 * custom_view package, so callers reach their methods without a cast.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ru.zalvevel.corpapp.core.ui.custom_view.CircularProgressBar;
import ru.zalvevel.corpapp.core.ui.custom_view.WrapViewPager;

/**
 * The views of wh_employee that the employee rating screen keeps after inflating it, in the order
 * the screen passes them.
 */
public final class WhEmployeeBinding {
    public final MaterialButton btnNoData;
    public final ImageView ivCalendar;
    public final ImageView ivClose;
    public final ImageView ivIndicatorRating;
    public final ImageView ivRatingError;
    public final LinearLayout noDataLayout;
    public final WrapViewPager pager;
    public final ProgressBar progress;
    public final CircularProgressBar rating;
    /**
     * A ConstraintLayout Group; visibility set on it applies to every view it references.
     */
    public final Group ratingGroup;
    /**
     * Typed as SwipeRefreshLayout so callers can set its refresh listener and end the refreshing
     * state directly.
     */
    public final SwipeRefreshLayout refresher;
    /**
     * Space draws nothing, so these two fields matter only for the room they take up.
     */
    public final Space spaceBottomInset;
    public final Space spaceHelper;
    /**
     * The tabs and the pager are separate fields that the binding does not link, so the caller
     * must connect them itself.
     */
    public final TabLayout tabs;
    public final TextView tvArea;
    public final TextView tvExperience;
    public final TextView tvHours;
    public final TextView tvLevel;
    public final TextView tvNextLevel;
    public final TextView tvNextLevelLabel;
    public final TextView tvPosition;
    public final TextView tvRatingPlace;
    public final TextView tvShifts;
    public final TextView tvTestModeMessage;
    public final TextView tvUsername;

    /**
     * The 25 parameters include runs of four ImageViews and eleven TextViews, so swapping two of
     * the same type compiles and binds the wrong view. Nulls are stored as given.
     */
    public WhEmployeeBinding(MaterialButton btnNoData, ImageView ivCalendar, ImageView ivClose, ImageView ivIndicatorRating, ImageView ivRatingError, LinearLayout noDataLayout, WrapViewPager pager, ProgressBar progress, CircularProgressBar rating, Group ratingGroup, SwipeRefreshLayout refresher, Space spaceBottomInset, Space spaceHelper, TabLayout tabs, TextView tvArea, TextView tvExperience, TextView tvHours, TextView tvLevel, TextView tvNextLevel, TextView tvNextLevelLabel, TextView tvPosition, TextView tvRatingPlace, TextView tvShifts, TextView tvTestModeMessage, TextView tvUsername) {
        this.btnNoData = btnNoData;
        this.ivCalendar = ivCalendar;
        this.ivClose = ivClose;
        this.ivIndicatorRating = ivIndicatorRating;
        this.ivRatingError = ivRatingError;
        this.noDataLayout = noDataLayout;
        this.pager = pager;
        this.progress = progress;
        this.rating = rating;
        this.ratingGroup = ratingGroup;
        this.refresher = refresher;
        this.spaceBottomInset = spaceBottomInset;
        this.spaceHelper = spaceHelper;
        this.tabs = tabs;
        this.tvArea = tvArea;
        this.tvExperience = tvExperience;
        this.tvHours = tvHours;
        this.tvLevel = tvLevel;
        this.tvNextLevel = tvNextLevel;
        this.tvNextLevelLabel = tvNextLevelLabel;
        this.tvPosition = tvPosition;
        this.tvRatingPlace = tvRatingPlace;
        this.tvShifts = tvShifts;
        this.tvTestModeMessage = tvTestModeMessage;
        this.tvUsername = tvUsername;
    }
}
